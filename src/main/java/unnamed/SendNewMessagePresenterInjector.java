package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of SendNewMessagePresenter.
 */
public final class SendNewMessagePresenterInjector {

  public static void injectActivity(SendNewMessagePresenter<SendNewMessageMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
