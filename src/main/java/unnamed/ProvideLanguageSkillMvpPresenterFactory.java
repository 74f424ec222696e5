package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideLanguageSkillMvpPresenterFactory implements Factory<LanguageSkillsView<LanguageSkillMvpView>> {

  public final AppModule module;

  public final Provider<LanguageSkillPresenter<LanguageSkillMvpView>> presenterProvider;

  public ProvideLanguageSkillMvpPresenterFactory(AppModule module, Provider<LanguageSkillPresenter<LanguageSkillMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideLanguageSkillMvpPresenterFactory create(AppModule module, Provider<LanguageSkillPresenter<LanguageSkillMvpView>> presenterProvider) {
    return new ProvideLanguageSkillMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public LanguageSkillsView<LanguageSkillMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static LanguageSkillsView<LanguageSkillMvpView> provide(AppModule instance, LanguageSkillPresenter<LanguageSkillMvpView> presenter) {
    LanguageSkillsView<LanguageSkillMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
