package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideRecentActivityMvpPresenterFactory implements Factory<RecentActivityMvpPresenter<RecentActivityView>> {

  public final AppModule module;

  public final Provider<RecentActivityPresenter<RecentActivityView>> presenterProvider;

  public ProvideRecentActivityMvpPresenterFactory(AppModule module, Provider<RecentActivityPresenter<RecentActivityView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideRecentActivityMvpPresenterFactory create(AppModule module, Provider<RecentActivityPresenter<RecentActivityView>> presenterProvider) {
    return new ProvideRecentActivityMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public RecentActivityMvpPresenter<RecentActivityView> get() {
    return provide(module, presenterProvider.get());
  }

  public static RecentActivityMvpPresenter<RecentActivityView> provide(AppModule instance, RecentActivityPresenter<RecentActivityView> presenter) {
    RecentActivityMvpPresenter<RecentActivityView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
