package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCreateWebsiteMvpPresenterFactory implements Factory<CreateWebsiteMvpPresenter<CreateWebsiteView>> {

  public final AppModule module;

  public final Provider<CreateWebsitePresenter<CreateWebsiteView>> presenterProvider;

  public ProvideCreateWebsiteMvpPresenterFactory(AppModule module, Provider<CreateWebsitePresenter<CreateWebsiteView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCreateWebsiteMvpPresenterFactory create(AppModule module, Provider<CreateWebsitePresenter<CreateWebsiteView>> presenterProvider) {
    return new ProvideCreateWebsiteMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CreateWebsiteMvpPresenter<CreateWebsiteView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CreateWebsiteMvpPresenter<CreateWebsiteView> provide(AppModule instance, CreateWebsitePresenter<CreateWebsiteView> presenter) {
    CreateWebsiteMvpPresenter<CreateWebsiteView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
