package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideNewSurveyMvpPresenterFactory implements Factory<NewSurveyMvpPresenter<NewSurveyView>> {

  public final AppModule module;

  public final Provider<NewSurveyPresenter<NewSurveyView>> presenterProvider;

  public ProvideNewSurveyMvpPresenterFactory(AppModule module, Provider<NewSurveyPresenter<NewSurveyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideNewSurveyMvpPresenterFactory create(AppModule module, Provider<NewSurveyPresenter<NewSurveyView>> presenterProvider) {
    return new ProvideNewSurveyMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public NewSurveyMvpPresenter<NewSurveyView> get() {
    return provide(module, presenterProvider.get());
  }

  public static NewSurveyMvpPresenter<NewSurveyView> provide(AppModule instance, NewSurveyPresenter<NewSurveyView> presenter) {
    NewSurveyMvpPresenter<NewSurveyView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
