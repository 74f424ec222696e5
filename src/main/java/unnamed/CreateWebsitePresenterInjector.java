package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of CreateWebsitePresenter.
 */
public final class CreateWebsitePresenterInjector {

  public static void injectActivity(CreateWebsitePresenter<CreateWebsiteMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
