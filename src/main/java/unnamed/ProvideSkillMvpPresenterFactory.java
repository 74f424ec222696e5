package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSkillMvpPresenterFactory implements Factory<SkillMvpPresenter<SkillView>> {

  public final AppModule module;

  public final Provider<SkillPresenter<SkillView>> presenterProvider;

  public ProvideSkillMvpPresenterFactory(AppModule module, Provider<SkillPresenter<SkillView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSkillMvpPresenterFactory create(AppModule module, Provider<SkillPresenter<SkillView>> presenterProvider) {
    return new ProvideSkillMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SkillMvpPresenter<SkillView> get() {
    return provide(module, presenterProvider.get());
  }

  public static SkillMvpPresenter<SkillView> provide(AppModule instance, SkillPresenter<SkillView> presenter) {
    SkillMvpPresenter<SkillView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
