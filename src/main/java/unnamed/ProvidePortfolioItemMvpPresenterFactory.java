package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvidePortfolioItemMvpPresenterFactory implements Factory<PortfolioItemMvpPresenter<PortfolioItemView>> {

  public final AppModule module;

  public final Provider<PortfolioItemPresenter<PortfolioItemView>> presenterProvider;

  public ProvidePortfolioItemMvpPresenterFactory(AppModule module, Provider<PortfolioItemPresenter<PortfolioItemView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvidePortfolioItemMvpPresenterFactory create(AppModule module, Provider<PortfolioItemPresenter<PortfolioItemView>> presenterProvider) {
    return new ProvidePortfolioItemMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public PortfolioItemMvpPresenter<PortfolioItemView> get() {
    return provide(module, presenterProvider.get());
  }

  public static PortfolioItemMvpPresenter<PortfolioItemView> provide(AppModule instance, PortfolioItemPresenter<PortfolioItemView> presenter) {
    PortfolioItemMvpPresenter<PortfolioItemView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
