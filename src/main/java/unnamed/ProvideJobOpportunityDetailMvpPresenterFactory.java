package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideJobOpportunityDetailMvpPresenterFactory implements Factory<JobOpportunityDetailMvpPresenter<JobOpportunityDetailView>> {

  public final AppModule module;

  public final Provider<JobOpportunityDetailPresenter<JobOpportunityDetailView>> presenterProvider;

  public ProvideJobOpportunityDetailMvpPresenterFactory(AppModule module, Provider<JobOpportunityDetailPresenter<JobOpportunityDetailView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideJobOpportunityDetailMvpPresenterFactory create(AppModule module, Provider<JobOpportunityDetailPresenter<JobOpportunityDetailView>> presenterProvider) {
    return new ProvideJobOpportunityDetailMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public JobOpportunityDetailMvpPresenter<JobOpportunityDetailView> get() {
    return provide(module, presenterProvider.get());
  }

  public static JobOpportunityDetailMvpPresenter<JobOpportunityDetailView> provide(AppModule instance, JobOpportunityDetailPresenter<JobOpportunityDetailView> presenter) {
    JobOpportunityDetailMvpPresenter<JobOpportunityDetailView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
