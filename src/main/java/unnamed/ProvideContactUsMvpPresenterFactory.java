package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideContactUsMvpPresenterFactory implements Factory<ContactUsMvpPresenter<ContactUsView>> {

  public final AppModule module;

  public final Provider<ContactUsPresenter<ContactUsView>> presenterProvider;

  public ProvideContactUsMvpPresenterFactory(AppModule module, Provider<ContactUsPresenter<ContactUsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideContactUsMvpPresenterFactory create(AppModule module, Provider<ContactUsPresenter<ContactUsView>> presenterProvider) {
    return new ProvideContactUsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ContactUsMvpPresenter<ContactUsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ContactUsMvpPresenter<ContactUsView> provide(AppModule instance, ContactUsPresenter<ContactUsView> presenter) {
    ContactUsMvpPresenter<ContactUsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
