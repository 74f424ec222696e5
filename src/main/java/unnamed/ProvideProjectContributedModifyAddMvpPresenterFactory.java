package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectContributedModifyAddMvpPresenterFactory implements Factory<ProjectContributedModifyAddMvpPresenter<ProjectContributedModifyAddView>> {

  public final AppModule module;

  public final Provider<ProjectContributedModifyAddPresenter<ProjectContributedModifyAddView>> presenterProvider;

  public ProvideProjectContributedModifyAddMvpPresenterFactory(AppModule module, Provider<ProjectContributedModifyAddPresenter<ProjectContributedModifyAddView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectContributedModifyAddMvpPresenterFactory create(AppModule module, Provider<ProjectContributedModifyAddPresenter<ProjectContributedModifyAddView>> presenterProvider) {
    return new ProvideProjectContributedModifyAddMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProjectContributedModifyAddMvpPresenter<ProjectContributedModifyAddView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProjectContributedModifyAddMvpPresenter<ProjectContributedModifyAddView> provide(AppModule instance, ProjectContributedModifyAddPresenter<ProjectContributedModifyAddView> presenter) {
    ProjectContributedModifyAddMvpPresenter<ProjectContributedModifyAddView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
