package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectContributedModifyMvpPresenterFactory implements Factory<ProjectContributedModifyMvpPresenter<ProjectContributedModifyView>> {

  public final AppModule module;

  public final Provider<ProjectContributedModifyPresenter<ProjectContributedModifyView>> presenterProvider;

  public ProvideProjectContributedModifyMvpPresenterFactory(AppModule module, Provider<ProjectContributedModifyPresenter<ProjectContributedModifyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectContributedModifyMvpPresenterFactory create(AppModule module, Provider<ProjectContributedModifyPresenter<ProjectContributedModifyView>> presenterProvider) {
    return new ProvideProjectContributedModifyMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProjectContributedModifyMvpPresenter<ProjectContributedModifyView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProjectContributedModifyMvpPresenter<ProjectContributedModifyView> provide(AppModule instance, ProjectContributedModifyPresenter<ProjectContributedModifyView> presenter) {
    ProjectContributedModifyMvpPresenter<ProjectContributedModifyView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
