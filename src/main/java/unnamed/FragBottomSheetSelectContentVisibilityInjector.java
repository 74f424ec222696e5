package unnamed;

import com.caldario.shaludeh.ui.base.FragBottomSheetSelectContentVisibility;

/**
 * Sets the injected fields of FragBottomSheetSelectContentVisibility.
 */
public final class FragBottomSheetSelectContentVisibilityInjector {

  public static void injectPresenter(FragBottomSheetSelectContentVisibility instance, MainMvpPresenter<MainView> presenter) {
    instance.presenter = presenter;
  }
}
