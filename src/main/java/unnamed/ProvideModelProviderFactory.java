package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideModelProviderFactory implements Factory<ModelProvider<ProfileModel>> {

  public final AppModule module;

  public final Provider<ResumePresenter<ProfileModel>> presenterProvider;

  public ProvideModelProviderFactory(AppModule module, Provider<ResumePresenter<ProfileModel>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideModelProviderFactory create(AppModule module, Provider<ResumePresenter<ProfileModel>> presenterProvider) {
    return new ProvideModelProviderFactory(module, presenterProvider);
  }

  @Override
  public ModelProvider<ProfileModel> get() {
    return provide(module, presenterProvider.get());
  }

  public static ModelProvider<ProfileModel> provide(AppModule instance, ResumePresenter<ProfileModel> presenter) {
    ModelProvider<ProfileModel> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
