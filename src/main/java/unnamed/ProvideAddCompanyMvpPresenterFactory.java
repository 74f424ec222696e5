package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideAddCompanyMvpPresenterFactory implements Factory<ItemListView<ItemModel>> {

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
  public ItemListView<ItemModel> get() {
    return provide(module, presenterProvider.get());
  }

  public static ItemListView<ItemModel> provide(AppModule instance, AddCompanyPresenter<ItemModel> presenter) {
    ItemListView<ItemModel> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
