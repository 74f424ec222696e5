package unnamed;

import com.caldario.shaludeh.ui.connection.connectionRequests.actShowMoreConnectionRequest.ShowMoreConnectionRequestActivity;

/**
 * Sets the injected fields of ShowMoreConnectionRequestActivity.
 */
public final class ShowMoreConnectionRequestActivityInjector {

  public static void injectPresenter(ShowMoreConnectionRequestActivity instance, ShowMoreRequestsPresenter<ShowMoreRequestsView> presenter) {
    instance.presenter = presenter;
  }
}
