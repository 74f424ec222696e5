package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectContributorsMvpPresenterFactory implements Factory<ProjectContributorsMvpPresenter<ProjectContributorsView>> {

  public final AppModule module;

  public final Provider<ProjectContributorsPresenter<ProjectContributorsView>> presenterProvider;

  public ProvideProjectContributorsMvpPresenterFactory(AppModule module, Provider<ProjectContributorsPresenter<ProjectContributorsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectContributorsMvpPresenterFactory create(AppModule module, Provider<ProjectContributorsPresenter<ProjectContributorsView>> presenterProvider) {
    return new ProvideProjectContributorsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProjectContributorsMvpPresenter<ProjectContributorsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProjectContributorsMvpPresenter<ProjectContributorsView> provide(AppModule instance, ProjectContributorsPresenter<ProjectContributorsView> presenter) {
    ProjectContributorsMvpPresenter<ProjectContributorsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
