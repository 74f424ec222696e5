package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideMainConnectionMvpPresenterFactory implements Factory<ContactInfoPresenterContract<ContactInfoView>> {

  public final AppModule module;

  public final Provider<ContactInfoPresenter<ContactInfoView>> presenterProvider;

  public ProvideMainConnectionMvpPresenterFactory(AppModule module, Provider<ContactInfoPresenter<ContactInfoView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideMainConnectionMvpPresenterFactory create(AppModule module, Provider<ContactInfoPresenter<ContactInfoView>> presenterProvider) {
    return new ProvideMainConnectionMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ContactInfoPresenterContract<ContactInfoView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ContactInfoPresenterContract<ContactInfoView> provide(AppModule instance, ContactInfoPresenter<ContactInfoView> presenter) {
    ContactInfoPresenterContract<ContactInfoView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
