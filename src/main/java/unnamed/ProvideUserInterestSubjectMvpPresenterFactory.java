package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideUserInterestSubjectMvpPresenterFactory implements Factory<UserInterestSubjectMvpPresenter<UserInterestSubjectView>> {

  public final AppModule module;

  public final Provider<UserInterestSubjectPresenter<UserInterestSubjectView>> presenterProvider;

  public ProvideUserInterestSubjectMvpPresenterFactory(AppModule module, Provider<UserInterestSubjectPresenter<UserInterestSubjectView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideUserInterestSubjectMvpPresenterFactory create(AppModule module, Provider<UserInterestSubjectPresenter<UserInterestSubjectView>> presenterProvider) {
    return new ProvideUserInterestSubjectMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public UserInterestSubjectMvpPresenter<UserInterestSubjectView> get() {
    return provide(module, presenterProvider.get());
  }

  public static UserInterestSubjectMvpPresenter<UserInterestSubjectView> provide(AppModule instance, UserInterestSubjectPresenter<UserInterestSubjectView> presenter) {
    UserInterestSubjectMvpPresenter<UserInterestSubjectView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
