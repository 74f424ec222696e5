package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideJobHuntingMvpPresenterFactory implements Factory<JobHuntingMvpPresenter<ModelBase>> {

  public final AppModule module;

  public final Provider<JobHuntingPresenter<ModelBase>> presenterProvider;

  public ProvideJobHuntingMvpPresenterFactory(AppModule module, Provider<JobHuntingPresenter<ModelBase>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideJobHuntingMvpPresenterFactory create(AppModule module, Provider<JobHuntingPresenter<ModelBase>> presenterProvider) {
    return new ProvideJobHuntingMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public JobHuntingMvpPresenter<ModelBase> get() {
    return provide(module, presenterProvider.get());
  }

  public static JobHuntingMvpPresenter<ModelBase> provide(AppModule instance, JobHuntingPresenter<ModelBase> presenter) {
    JobHuntingMvpPresenter<ModelBase> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
