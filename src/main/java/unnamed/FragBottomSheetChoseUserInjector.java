package unnamed;

import com.caldario.shaludeh.ui.base.FragBottomSheetChoseUser;

/**
 * Sets the injected fields of FragBottomSheetChoseUser.
 */
public final class FragBottomSheetChoseUserInjector {

  public static void injectPresenter(FragBottomSheetChoseUser instance, MainMvpPresenter<MainView> presenter) {
    instance.presenter = presenter;
  }
}
