package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectProfileMvpPresenterFactory implements Factory<ProjectProfileMvpPresenter<ViewContract>> {

  public final AppModule module;

  public final Provider<ProjectProfilePresenter<ViewContract>> presenterProvider;

  public ProvideProjectProfileMvpPresenterFactory(AppModule module, Provider<ProjectProfilePresenter<ViewContract>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectProfileMvpPresenterFactory create(AppModule module, Provider<ProjectProfilePresenter<ViewContract>> presenterProvider) {
    return new ProvideProjectProfileMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProjectProfileMvpPresenter<ViewContract> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProjectProfileMvpPresenter<ViewContract> provide(AppModule instance, ProjectProfilePresenter<ViewContract> presenter) {
    ProjectProfileMvpPresenter<ViewContract> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
