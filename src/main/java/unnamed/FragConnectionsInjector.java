package unnamed;

import com.caldario.shaludeh.ui.connection.frgConnections.FragConnections;

/**
 * Sets the injected fields of FragConnections.
 */
public final class FragConnectionsInjector {

  public static void injectPresenter(FragConnections instance, CompanyPresenter<CompanyContract> presenter) {
    instance.presenter = presenter;
  }
}
