package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideEducationHistoryMvpPresenterFactory implements Factory<EducationHistoryMvpPresenter<EducationHistoryView>> {

  public final AppModule module;

  public final Provider<EducationHistoryPresenter<EducationHistoryView>> presenterProvider;

  public ProvideEducationHistoryMvpPresenterFactory(AppModule module, Provider<EducationHistoryPresenter<EducationHistoryView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideEducationHistoryMvpPresenterFactory create(AppModule module, Provider<EducationHistoryPresenter<EducationHistoryView>> presenterProvider) {
    return new ProvideEducationHistoryMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public EducationHistoryMvpPresenter<EducationHistoryView> get() {
    return provide(module, presenterProvider.get());
  }

  public static EducationHistoryMvpPresenter<EducationHistoryView> provide(AppModule instance, EducationHistoryPresenter<EducationHistoryView> presenter) {
    EducationHistoryMvpPresenter<EducationHistoryView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
