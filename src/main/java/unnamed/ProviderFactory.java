/*
 * Dagger factory for Holder<Item>. Each get asks helperProvider for a Source<Item> and passes it
 * to AppModule.provideHolder through provideValue. A null result raises a NullPointerException
 * with the @Provides message, so get never returns null.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<Holder<Item>> {
  public final AppModule module;

  public final Provider<Source<Item>> helperProvider;

  public ProviderFactory(AppModule module, Provider<Source<Item>> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public Holder<Item> get() {
    return provideValue(module, helperProvider.get());
  }

  public static ProviderFactory create(
      AppModule module, Provider<Source<Item>> helperProvider) {
    return new ProviderFactory(module, helperProvider);
  }

  /** Proxies {@link AppModule#provideHolder(Source)}. */
  public static Holder<Item> provideValue(
      AppModule instance, Source<Item> helper) {
    return Preconditions.checkNotNull(
        instance.provideHolder(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
