package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvidePrivacyPolicyMvpPresenterFactory implements Factory<PrivacyPolicyMvpPresenter<PrivacyPolicyView>> {

  public final AppModule module;

  public final Provider<PrivacyPolicyPresenter<PrivacyPolicyView>> presenterProvider;

  public ProvidePrivacyPolicyMvpPresenterFactory(AppModule module, Provider<PrivacyPolicyPresenter<PrivacyPolicyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvidePrivacyPolicyMvpPresenterFactory create(AppModule module, Provider<PrivacyPolicyPresenter<PrivacyPolicyView>> presenterProvider) {
    return new ProvidePrivacyPolicyMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public PrivacyPolicyMvpPresenter<PrivacyPolicyView> get() {
    return provide(module, presenterProvider.get());
  }

  public static PrivacyPolicyMvpPresenter<PrivacyPolicyView> provide(AppModule instance, PrivacyPolicyPresenter<PrivacyPolicyView> presenter) {
    PrivacyPolicyMvpPresenter<PrivacyPolicyView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
