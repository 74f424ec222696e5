package unnamed;

import com.caldario.shaludeh.ui.unHandleErrorActivity.UnHandleErrorActivity;

/**
 * Sets the injected fields of UnHandleErrorActivity.
 */
public final class UnHandleErrorActivityInjector {

  public static void injectPresenter(UnHandleErrorActivity instance, UnHandleErrorMvpPresenter<UnHandleErrorView> presenter) {
    instance.presenter = presenter;
  }
}
