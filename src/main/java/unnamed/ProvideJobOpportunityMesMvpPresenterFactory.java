package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideJobOpportunityMesMvpPresenterFactory implements Factory<JobOpportunityMesMvpPresenter<JobOpportunityMesView>> {

  public final AppModule module;

  public final Provider<JobOpportunityMesPresenter<JobOpportunityMesView>> presenterProvider;

  public ProvideJobOpportunityMesMvpPresenterFactory(AppModule module, Provider<JobOpportunityMesPresenter<JobOpportunityMesView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideJobOpportunityMesMvpPresenterFactory create(AppModule module, Provider<JobOpportunityMesPresenter<JobOpportunityMesView>> presenterProvider) {
    return new ProvideJobOpportunityMesMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public JobOpportunityMesMvpPresenter<JobOpportunityMesView> get() {
    return provide(module, presenterProvider.get());
  }

  public static JobOpportunityMesMvpPresenter<JobOpportunityMesView> provide(AppModule instance, JobOpportunityMesPresenter<JobOpportunityMesView> presenter) {
    JobOpportunityMesMvpPresenter<JobOpportunityMesView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
