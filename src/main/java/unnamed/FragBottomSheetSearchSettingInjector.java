package unnamed;

import com.caldario.shaludeh.ui.widget.FragBottomSheetSearchSetting;

/**
 * Sets the injected fields of FragBottomSheetSearchSetting.
 */
public final class FragBottomSheetSearchSettingInjector {

  public static void injectPresenter(FragBottomSheetSearchSetting instance, MainMvpPresenter<MainView> presenter) {
    instance.presenter = presenter;
  }
}
