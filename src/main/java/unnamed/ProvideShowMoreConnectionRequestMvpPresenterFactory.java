package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideShowMoreConnectionRequestMvpPresenterFactory implements Factory<ShowMoreConnectionRequestMvpPresenter<ShowMoreConnectionRequestView>> {

  public final AppModule module;

  public final Provider<ShowMoreConnectionRequestPresenter<ShowMoreConnectionRequestView>> presenterProvider;

  public ProvideShowMoreConnectionRequestMvpPresenterFactory(AppModule module, Provider<ShowMoreConnectionRequestPresenter<ShowMoreConnectionRequestView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideShowMoreConnectionRequestMvpPresenterFactory create(AppModule module, Provider<ShowMoreConnectionRequestPresenter<ShowMoreConnectionRequestView>> presenterProvider) {
    return new ProvideShowMoreConnectionRequestMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ShowMoreConnectionRequestMvpPresenter<ShowMoreConnectionRequestView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ShowMoreConnectionRequestMvpPresenter<ShowMoreConnectionRequestView> provide(AppModule instance, ShowMoreConnectionRequestPresenter<ShowMoreConnectionRequestView> presenter) {
    ShowMoreConnectionRequestMvpPresenter<ShowMoreConnectionRequestView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
