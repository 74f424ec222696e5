package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideJobOpportunitiesMvpPresenterFactory implements Factory<JobOpportunityPresenter<JobOpportunityView>> {

  public final AppModule module;

  public final Provider<JobPresenter<JobOpportunityView>> presenterProvider;

  public ProvideJobOpportunitiesMvpPresenterFactory(AppModule module, Provider<JobPresenter<JobOpportunityView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideJobOpportunitiesMvpPresenterFactory create(AppModule module, Provider<JobPresenter<JobOpportunityView>> presenterProvider) {
    return new ProvideJobOpportunitiesMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public JobOpportunityPresenter<JobOpportunityView> get() {
    return provide(module, presenterProvider.get());
  }

  public static JobOpportunityPresenter<JobOpportunityView> provide(AppModule instance, JobPresenter<JobOpportunityView> presenter) {
    JobOpportunityPresenter<JobOpportunityView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
