package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectContributedModifyMvpPresenterFactory implements Factory<ItemCollection<ListView2>> {

  public final AppModule module;

  public final Provider<ListPresenter<ListView2>> presenterProvider;

  public ProvideProjectContributedModifyMvpPresenterFactory(AppModule module, Provider<ListPresenter<ListView2>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectContributedModifyMvpPresenterFactory create(AppModule module, Provider<ListPresenter<ListView2>> presenterProvider) {
    return new ProvideProjectContributedModifyMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ItemCollection<ListView2> get() {
    return provide(module, presenterProvider.get());
  }

  public static ItemCollection<ListView2> provide(AppModule instance, ListPresenter<ListView2> presenter) {
    ItemCollection<ListView2> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
