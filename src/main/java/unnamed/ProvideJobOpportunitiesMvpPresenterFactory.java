package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideJobOpportunitiesMvpPresenterFactory implements Factory<JobOpportunitiesMvpPresenter<JobOpportunitiesView>> {

  public final AppModule module;

  public final Provider<JobOpportunitiesPresenter<JobOpportunitiesView>> presenterProvider;

  public ProvideJobOpportunitiesMvpPresenterFactory(AppModule module, Provider<JobOpportunitiesPresenter<JobOpportunitiesView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideJobOpportunitiesMvpPresenterFactory create(AppModule module, Provider<JobOpportunitiesPresenter<JobOpportunitiesView>> presenterProvider) {
    return new ProvideJobOpportunitiesMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public JobOpportunitiesMvpPresenter<JobOpportunitiesView> get() {
    return provide(module, presenterProvider.get());
  }

  public static JobOpportunitiesMvpPresenter<JobOpportunitiesView> provide(AppModule instance, JobOpportunitiesPresenter<JobOpportunitiesView> presenter) {
    JobOpportunitiesMvpPresenter<JobOpportunitiesView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
