package unnamed;

import com.caldario.shaludeh.ui.startMyCV.StartMyCVActivity;

/**
 * Sets the injected fields of StartMyCVActivity.
 */
public final class StartMyCVActivityInjector {

  public static void injectPresenter(StartMyCVActivity instance, StartMyCvMvpPresenter<StartMyCVView> presenter) {
    instance.presenter = presenter;
  }
}
