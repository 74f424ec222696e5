package unnamed;

import com.caldario.shaludeh.ui.feedbackBottomsheet.FeedbackBottomSheetFragment;

/**
 * Sets the injected fields of FeedbackBottomSheetFragment.
 */
public final class FeedbackBottomSheetFragmentInjector {

  public static void injectPresenter(FeedbackBottomSheetFragment instance, ProfileViewContract<BaseCallback> presenter) {
    instance.presenter = presenter;
  }
}
