package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompleteProfileFlipMvpPresenterFactory implements Factory<CompleteProfileFlipMvpPresenter<CompleteProfileFlipView>> {

  public final AppModule module;

  public final Provider<CompleteProfileFlipPresenter<CompleteProfileFlipView>> presenterProvider;

  public ProvideCompleteProfileFlipMvpPresenterFactory(AppModule module, Provider<CompleteProfileFlipPresenter<CompleteProfileFlipView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompleteProfileFlipMvpPresenterFactory create(AppModule module, Provider<CompleteProfileFlipPresenter<CompleteProfileFlipView>> presenterProvider) {
    return new ProvideCompleteProfileFlipMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CompleteProfileFlipMvpPresenter<CompleteProfileFlipView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CompleteProfileFlipMvpPresenter<CompleteProfileFlipView> provide(AppModule instance, CompleteProfileFlipPresenter<CompleteProfileFlipView> presenter) {
    CompleteProfileFlipMvpPresenter<CompleteProfileFlipView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
