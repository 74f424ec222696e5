package unnamed;

import com.caldario.shaludeh.ui.splash.SplashActivity;

/**
 * Sets the injected fields of SplashActivity.
 */
public final class SplashActivityInjector {

  public static void injectPresenter(SplashActivity instance, SplashMvpPresenter<SplashView> presenter) {
    instance.presenter = presenter;
  }
}
