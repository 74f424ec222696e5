package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideVerificationMvpPresenterFactory implements Factory<VerificationMvpPresenter<VerificationView>> {

  public final AppModule module;

  public final Provider<VerificationPresenter<VerificationView>> presenterProvider;

  public ProvideVerificationMvpPresenterFactory(AppModule module, Provider<VerificationPresenter<VerificationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideVerificationMvpPresenterFactory create(AppModule module, Provider<VerificationPresenter<VerificationView>> presenterProvider) {
    return new ProvideVerificationMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public VerificationMvpPresenter<VerificationView> get() {
    return provide(module, presenterProvider.get());
  }

  public static VerificationMvpPresenter<VerificationView> provide(AppModule instance, VerificationPresenter<VerificationView> presenter) {
    VerificationMvpPresenter<VerificationView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
