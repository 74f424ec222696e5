/*
 * Dagger factory that yields a PreferencesManager. get takes a ConfigStore from the provider on
 * each call and passes it, with the module, to the static provide. provide calls the module's
 * providePreferencesManager and rejects a null result.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfigManagerFactory implements Factory<PreferencesManager> {
    public final AppModule2 module;
    public final Provider<ConfigStore> provider;

    public ProvideConfigManagerFactory(AppModule2 module, Provider<ConfigStore> configStoreProvider) {
        this.module = module;
        this.provider = configStoreProvider;
    }

    public static ProvideConfigManagerFactory create(AppModule2 module, Provider<ConfigStore> configStoreProvider) {
        return new ProvideConfigManagerFactory(module, configStoreProvider);
    }

    public static PreferencesManager provide(AppModule2 module, ConfigStore configStore) {
        PreferencesManager configManager = module.providePreferencesManager(configStore);
        // A null from the module throws a NullPointerException with this message instead of being
        // returned.
        Preconditions.checkNotNull(configManager, "Cannot return null from a non-@Nullable @Provides method");
        return configManager;
    }

    @Override
    public PreferencesManager get() {
        return provide(this.module, this.provider.get());
    }
}
