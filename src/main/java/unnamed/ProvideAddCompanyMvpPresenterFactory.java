package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideAddCompanyMvpPresenterFactory implements Factory<AddCompanyMvpPresenter<ItemModel>> {

  public final AppModule module;

  public final Provider<AddCompanyPresenter<ItemModel>> presenterProvider;

  public ProvideAddCompanyMvpPresenterFactory(AppModule module, Provider<AddCompanyPresenter<ItemModel>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideAddCompanyMvpPresenterFactory create(AppModule module, Provider<AddCompanyPresenter<ItemModel>> presenterProvider) {
    return new ProvideAddCompanyMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public AddCompanyMvpPresenter<ItemModel> get() {
    return provide(module, presenterProvider.get());
  }

  public static AddCompanyMvpPresenter<ItemModel> provide(AppModule instance, AddCompanyPresenter<ItemModel> presenter) {
    AddCompanyMvpPresenter<ItemModel> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
