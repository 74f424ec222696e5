package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideShowMoreConnectionRequestMvpPresenterFactory implements Factory<ShowMoreRequestsPresenter<ShowMoreRequestsView>> {

  public final AppModule module;

  public final Provider<ShowMoreConnectionRequestPresenter<ShowMoreRequestsView>> presenterProvider;

  public ProvideShowMoreConnectionRequestMvpPresenterFactory(AppModule module, Provider<ShowMoreConnectionRequestPresenter<ShowMoreRequestsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideShowMoreConnectionRequestMvpPresenterFactory create(AppModule module, Provider<ShowMoreConnectionRequestPresenter<ShowMoreRequestsView>> presenterProvider) {
    return new ProvideShowMoreConnectionRequestMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ShowMoreRequestsPresenter<ShowMoreRequestsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ShowMoreRequestsPresenter<ShowMoreRequestsView> provide(AppModule instance, ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> presenter) {
    ShowMoreRequestsPresenter<ShowMoreRequestsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
