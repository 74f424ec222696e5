package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideWorkExperienceMvpPresenterFactory implements Factory<WorkExperienceMvpPresenter<WorkExperienceView>> {

  public final AppModule module;

  public final Provider<WorkExperiencePresenter<WorkExperienceView>> presenterProvider;

  public ProvideWorkExperienceMvpPresenterFactory(AppModule module, Provider<WorkExperiencePresenter<WorkExperienceView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideWorkExperienceMvpPresenterFactory create(AppModule module, Provider<WorkExperiencePresenter<WorkExperienceView>> presenterProvider) {
    return new ProvideWorkExperienceMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public WorkExperienceMvpPresenter<WorkExperienceView> get() {
    return provide(module, presenterProvider.get());
  }

  public static WorkExperienceMvpPresenter<WorkExperienceView> provide(AppModule instance, WorkExperiencePresenter<WorkExperienceView> presenter) {
    WorkExperienceMvpPresenter<WorkExperienceView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
