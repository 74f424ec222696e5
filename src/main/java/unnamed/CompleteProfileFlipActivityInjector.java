package unnamed;

import com.caldario.shaludeh.ui.completeProfileFlipView.CompleteProfileFlipActivity;

/**
 * Sets the injected fields of CompleteProfileFlipActivity.
 */
public final class CompleteProfileFlipActivityInjector {

  public static void injectPresenter(CompleteProfileFlipActivity instance, PostListView<CompleteProfileFlipMvpView> presenter) {
    instance.presenter = presenter;
  }
}
