package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideAskQuestionMvpPresenterFactory implements Factory<UriConvertingView<AskQuestionView>> {

  public final AppModule module;

  public final Provider<AskQuestionPresenter<AskQuestionView>> presenterProvider;

  public ProvideAskQuestionMvpPresenterFactory(AppModule module, Provider<AskQuestionPresenter<AskQuestionView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideAskQuestionMvpPresenterFactory create(AppModule module, Provider<AskQuestionPresenter<AskQuestionView>> presenterProvider) {
    return new ProvideAskQuestionMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public UriConvertingView<AskQuestionView> get() {
    return provide(module, presenterProvider.get());
  }

  public static UriConvertingView<AskQuestionView> provide(AppModule instance, AskQuestionPresenter<AskQuestionView> presenter) {
    UriConvertingView<AskQuestionView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
