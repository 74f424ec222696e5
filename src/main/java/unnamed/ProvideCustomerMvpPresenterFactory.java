package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCustomerMvpPresenterFactory implements Factory<CustomerMvpPresenter<CustomerView>> {

  public final AppModule module;

  public final Provider<CustomerPresenter<CustomerView>> presenterProvider;

  public ProvideCustomerMvpPresenterFactory(AppModule module, Provider<CustomerPresenter<CustomerView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCustomerMvpPresenterFactory create(AppModule module, Provider<CustomerPresenter<CustomerView>> presenterProvider) {
    return new ProvideCustomerMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CustomerMvpPresenter<CustomerView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CustomerMvpPresenter<CustomerView> provide(AppModule instance, CustomerPresenter<CustomerView> presenter) {
    CustomerMvpPresenter<CustomerView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
