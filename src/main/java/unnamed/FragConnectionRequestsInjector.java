package unnamed;

import com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest.FragConnectionRequests;

/**
 * Sets the injected fields of FragConnectionRequests.
 */
public final class FragConnectionRequestsInjector {

  public static void injectPresenter(FragConnectionRequests instance, ProfileFeedView<ConnectionsView> presenter) {
    instance.presenter = presenter;
  }
}
