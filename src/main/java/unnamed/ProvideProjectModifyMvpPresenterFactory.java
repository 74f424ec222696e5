package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectModifyMvpPresenterFactory implements Factory<ProjectModifyMvpPresenter<ProjectModifyView>> {

  public final AppModule module;

  public final Provider<ProjectModifyPresenter<ProjectModifyView>> presenterProvider;

  public ProvideProjectModifyMvpPresenterFactory(AppModule module, Provider<ProjectModifyPresenter<ProjectModifyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectModifyMvpPresenterFactory create(AppModule module, Provider<ProjectModifyPresenter<ProjectModifyView>> presenterProvider) {
    return new ProvideProjectModifyMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProjectModifyMvpPresenter<ProjectModifyView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProjectModifyMvpPresenter<ProjectModifyView> provide(AppModule instance, ProjectModifyPresenter<ProjectModifyView> presenter) {
    ProjectModifyMvpPresenter<ProjectModifyView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
