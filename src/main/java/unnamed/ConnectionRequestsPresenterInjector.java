package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ConnectionRequestsPresenter.
 */
public final class ConnectionRequestsPresenterInjector {

  public static void injectActivity(ConnectionRequestsPresenter<ConnectionRequestsView> instance, Activity activity) {
    instance.activity = activity;
  }
}
