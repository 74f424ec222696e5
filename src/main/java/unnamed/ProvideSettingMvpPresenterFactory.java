package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSettingMvpPresenterFactory implements Factory<SettingMvpPresenter<SettingView>> {

  public final AppModule module;

  public final Provider<SettingPresenter<SettingView>> presenterProvider;

  public ProvideSettingMvpPresenterFactory(AppModule module, Provider<SettingPresenter<SettingView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSettingMvpPresenterFactory create(AppModule module, Provider<SettingPresenter<SettingView>> presenterProvider) {
    return new ProvideSettingMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SettingMvpPresenter<SettingView> get() {
    return provide(module, presenterProvider.get());
  }

  public static SettingMvpPresenter<SettingView> provide(AppModule instance, SettingPresenter<SettingView> presenter) {
    SettingMvpPresenter<SettingView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
