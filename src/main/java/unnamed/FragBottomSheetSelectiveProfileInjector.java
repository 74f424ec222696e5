package unnamed;

import com.caldario.shaludeh.ui.base.FragBottomSheetSelectiveProfile;

/**
 * Sets the injected fields of FragBottomSheetSelectiveProfile.
 */
public final class FragBottomSheetSelectiveProfileInjector {

  public static void injectPresenter(FragBottomSheetSelectiveProfile instance, MainMvpPresenter<MainView> presenter) {
    instance.presenter = presenter;
  }
}
