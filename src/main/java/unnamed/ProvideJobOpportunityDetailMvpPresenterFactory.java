package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideJobOpportunityDetailMvpPresenterFactory implements Factory<JobOpportunitiesDetailMvpPresenter<JobOpportunitiesDetailMvpView>> {

  public final AppModule module;

  public final Provider<JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView>> presenterProvider;

  public ProvideJobOpportunityDetailMvpPresenterFactory(AppModule module, Provider<JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideJobOpportunityDetailMvpPresenterFactory create(AppModule module, Provider<JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView>> presenterProvider) {
    return new ProvideJobOpportunityDetailMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public JobOpportunitiesDetailMvpPresenter<JobOpportunitiesDetailMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static JobOpportunitiesDetailMvpPresenter<JobOpportunitiesDetailMvpView> provide(AppModule instance, JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> presenter) {
    JobOpportunitiesDetailMvpPresenter<JobOpportunitiesDetailMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
