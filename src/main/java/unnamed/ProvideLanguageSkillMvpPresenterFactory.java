package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideLanguageSkillMvpPresenterFactory implements Factory<LanguageSkillMvpPresenter<LanguageSkillView>> {

  public final AppModule module;

  public final Provider<LanguageSkillPresenter<LanguageSkillView>> presenterProvider;

  public ProvideLanguageSkillMvpPresenterFactory(AppModule module, Provider<LanguageSkillPresenter<LanguageSkillView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideLanguageSkillMvpPresenterFactory create(AppModule module, Provider<LanguageSkillPresenter<LanguageSkillView>> presenterProvider) {
    return new ProvideLanguageSkillMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public LanguageSkillMvpPresenter<LanguageSkillView> get() {
    return provide(module, presenterProvider.get());
  }

  public static LanguageSkillMvpPresenter<LanguageSkillView> provide(AppModule instance, LanguageSkillPresenter<LanguageSkillView> presenter) {
    LanguageSkillMvpPresenter<LanguageSkillView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
