package unnamed;

import com.caldario.shaludeh.ui.main.home.FragBottomSheetJobRequesterType;

/**
 * Sets the injected fields of FragBottomSheetJobRequesterType.
 */
public final class FragBottomSheetJobRequesterTypeInjector {

  public static void injectPresenter(FragBottomSheetJobRequesterType instance, MainMvpPresenter<MainView> presenter) {
    instance.requesterPresenter = presenter;
  }
}
