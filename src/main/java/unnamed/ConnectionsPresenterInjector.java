package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ConnectionsPresenter.
 */
public final class ConnectionsPresenterInjector {

  public static void injectActivity(UserConnectionsPresenter<CompanyContract> instance, Activity activity) {
    instance.activity = activity;
  }
}
