package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideNewSurveyMvpPresenterFactory implements Factory<NewSurveyMvpPresenter<NewSurveyMvpView>> {

  public final AppModule module;

  public final Provider<NewSurveyPresenter<NewSurveyMvpView>> presenterProvider;

  public ProvideNewSurveyMvpPresenterFactory(AppModule module, Provider<NewSurveyPresenter<NewSurveyMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideNewSurveyMvpPresenterFactory create(AppModule module, Provider<NewSurveyPresenter<NewSurveyMvpView>> presenterProvider) {
    return new ProvideNewSurveyMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public NewSurveyMvpPresenter<NewSurveyMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static NewSurveyMvpPresenter<NewSurveyMvpView> provide(AppModule instance, NewSurveyPresenter<NewSurveyMvpView> presenter) {
    NewSurveyMvpPresenter<NewSurveyMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
