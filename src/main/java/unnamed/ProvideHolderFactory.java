package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideHolderFactory implements Factory<Holder<Item>> {

  public final AppModule module;

  public final Provider<Source<Item>> presenterProvider;

  public ProvideHolderFactory(AppModule module, Provider<Source<Item>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideHolderFactory create(AppModule module, Provider<Source<Item>> presenterProvider) {
    return new ProvideHolderFactory(module, presenterProvider);
  }

  @Override
  public Holder<Item> get() {
    return provide(module, presenterProvider.get());
  }

  public static Holder<Item> provide(AppModule instance, Source<Item> presenter) {
    Holder<Item> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
