package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCreateWebsiteMvpPresenterFactory implements Factory<CreateWebsiteMvpPresenter<CreateWebsiteMvpView>> {

  public final AppModule module;

  public final Provider<CreateWebsitePresenter<CreateWebsiteMvpView>> presenterProvider;

  public ProvideCreateWebsiteMvpPresenterFactory(AppModule module, Provider<CreateWebsitePresenter<CreateWebsiteMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCreateWebsiteMvpPresenterFactory create(AppModule module, Provider<CreateWebsitePresenter<CreateWebsiteMvpView>> presenterProvider) {
    return new ProvideCreateWebsiteMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CreateWebsiteMvpPresenter<CreateWebsiteMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CreateWebsiteMvpPresenter<CreateWebsiteMvpView> provide(AppModule instance, CreateWebsitePresenter<CreateWebsiteMvpView> presenter) {
    CreateWebsiteMvpPresenter<CreateWebsiteMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
