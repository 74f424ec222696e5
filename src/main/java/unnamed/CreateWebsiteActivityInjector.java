package unnamed;

import com.caldario.shaludeh.ui.createWebsite.CreateWebsiteActivity;

/**
 * Sets the injected fields of CreateWebsiteActivity.
 */
public final class CreateWebsiteActivityInjector {

  public static void injectPresenter(CreateWebsiteActivity instance, CreateWebsiteMvpPresenter<CreateWebsiteMvpView> presenter) {
    instance.presenter = presenter;
  }
}
