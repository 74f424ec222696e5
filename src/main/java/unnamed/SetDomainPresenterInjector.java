package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of SetDomainPresenter.
 */
public final class SetDomainPresenterInjector {

  public static void injectActivity(SetDomainPresenter<SetDomainMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
