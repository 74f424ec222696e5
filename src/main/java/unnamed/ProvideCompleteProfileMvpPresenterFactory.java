package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompleteProfileMvpPresenterFactory implements Factory<CompleteProfileMvpPresenter<CompleteProfileView>> {

  public final AppModule module;

  public final Provider<CompleteProfilePresenter<CompleteProfileView>> presenterProvider;

  public ProvideCompleteProfileMvpPresenterFactory(AppModule module, Provider<CompleteProfilePresenter<CompleteProfileView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompleteProfileMvpPresenterFactory create(AppModule module, Provider<CompleteProfilePresenter<CompleteProfileView>> presenterProvider) {
    return new ProvideCompleteProfileMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CompleteProfileMvpPresenter<CompleteProfileView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CompleteProfileMvpPresenter<CompleteProfileView> provide(AppModule instance, CompleteProfilePresenter<CompleteProfileView> presenter) {
    CompleteProfileMvpPresenter<CompleteProfileView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
