package unnamed;

import com.caldario.shaludeh.ui.setDomain.SetDomainActivity;

/**
 * Sets the injected fields of SetDomainActivity.
 */
public final class SetDomainActivityInjector {

  public static void injectPresenter(SetDomainActivity instance, SetDomainMvpPresenter<SetDomainMvpView> presenter) {
    instance.presenter = presenter;
  }
}
