package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectContributedModifyAddMvpPresenterFactory implements Factory<SelectableItem2<Item2>> {

  public final AppModule module;

  public final Provider<ProjectContributedModifyAddPresenter<Item2>> presenterProvider;

  public ProvideProjectContributedModifyAddMvpPresenterFactory(AppModule module, Provider<ProjectContributedModifyAddPresenter<Item2>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectContributedModifyAddMvpPresenterFactory create(AppModule module, Provider<ProjectContributedModifyAddPresenter<Item2>> presenterProvider) {
    return new ProvideProjectContributedModifyAddMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SelectableItem2<Item2> get() {
    return provide(module, presenterProvider.get());
  }

  public static SelectableItem2<Item2> provide(AppModule instance, ProjectContributedModifyAddPresenter<Item2> presenter) {
    SelectableItem2<Item2> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
