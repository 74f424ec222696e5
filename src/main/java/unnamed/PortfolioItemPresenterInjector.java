package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of PortfolioItemPresenter.
 */
public final class PortfolioItemPresenterInjector {

  public static void injectActivity(PortfolioItemPresenter<PortfolioItemView> instance, Activity activity) {
    instance.activity = activity;
  }
}
