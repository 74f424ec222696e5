package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectContributorsMvpPresenterFactory implements Factory<ContributorsPresenter<ContributorsCallback>> {

  public final AppModule module;

  public final Provider<ProjectContributorsPresenter<ContributorsCallback>> presenterProvider;

  public ProvideProjectContributorsMvpPresenterFactory(AppModule module, Provider<ProjectContributorsPresenter<ContributorsCallback>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectContributorsMvpPresenterFactory create(AppModule module, Provider<ProjectContributorsPresenter<ContributorsCallback>> presenterProvider) {
    return new ProvideProjectContributorsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ContributorsPresenter<ContributorsCallback> get() {
    return provide(module, presenterProvider.get());
  }

  public static ContributorsPresenter<ContributorsCallback> provide(AppModule instance, ProjectContributorsPresenter<ContributorsCallback> presenter) {
    ContributorsPresenter<ContributorsCallback> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
