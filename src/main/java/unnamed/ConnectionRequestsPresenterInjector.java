package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ConnectionsPresenter.
 */
public final class ConnectionRequestsPresenterInjector {

  public static void injectActivity(ConnectionsPresenter<ConnectionsView> instance, Activity activity) {
    instance.activity = activity;
  }
}
