package unnamed;

import com.caldario.shaludeh.ui.portfolioItem.PortfolioItemActivity;

/**
 * Sets the injected fields of PortfolioItemActivity.
 */
public final class PortfolioItemActivityInjector {

  public static void injectPresenter(PortfolioItemActivity instance, PortfolioItemMvpPresenter<PortfolioItemView> presenter) {
    instance.presenter = presenter;
  }
}
