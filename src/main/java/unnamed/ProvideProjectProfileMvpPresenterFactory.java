package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectProfileMvpPresenterFactory implements Factory<ProjectProfileMvpPresenter<ProjectProfileView>> {

  public final AppModule module;

  public final Provider<ProjectProfilePresenter<ProjectProfileView>> presenterProvider;

  public ProvideProjectProfileMvpPresenterFactory(AppModule module, Provider<ProjectProfilePresenter<ProjectProfileView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectProfileMvpPresenterFactory create(AppModule module, Provider<ProjectProfilePresenter<ProjectProfileView>> presenterProvider) {
    return new ProvideProjectProfileMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProjectProfileMvpPresenter<ProjectProfileView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProjectProfileMvpPresenter<ProjectProfileView> provide(AppModule instance, ProjectProfilePresenter<ProjectProfileView> presenter) {
    ProjectProfileMvpPresenter<ProjectProfileView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
