package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideEducationHistoryMvpPresenterFactory implements Factory<EducationContract<EducationView>> {

  public final AppModule module;

  public final Provider<EducationalRecordPresenter<EducationView>> presenterProvider;

  public ProvideEducationHistoryMvpPresenterFactory(AppModule module, Provider<EducationalRecordPresenter<EducationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideEducationHistoryMvpPresenterFactory create(AppModule module, Provider<EducationalRecordPresenter<EducationView>> presenterProvider) {
    return new ProvideEducationHistoryMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public EducationContract<EducationView> get() {
    return provide(module, presenterProvider.get());
  }

  public static EducationContract<EducationView> provide(AppModule instance, EducationalRecordPresenter<EducationView> presenter) {
    EducationContract<EducationView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
