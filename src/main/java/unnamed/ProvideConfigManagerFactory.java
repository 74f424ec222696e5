package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfigManagerFactory implements Factory<PreferencesManager> {
    public final AppModule2 module;
    public final Provider<ConfigStore> provider;

    public ProvideConfigManagerFactory(AppModule2 appModule2, Provider<ConfigStore> provider2) {
        this.module = appModule2;
        this.provider = provider2;
    }

    public static ProvideConfigManagerFactory create(AppModule2 appModule2, Provider<ConfigStore> provider2) {
        return new ProvideConfigManagerFactory(appModule2, provider2);
    }

    public static PreferencesManager provide(AppModule2 appModule2, ConfigStore configStore) {
        PreferencesManager configManager = appModule2.providePreferencesManager(configStore);
        Preconditions.checkNotNull(configManager, "Cannot return null from a non-@Nullable @Provides method");
        return configManager;
    }

    @Override
    public PreferencesManager get() {
        // Each get fetches a new ConfigStore from the provider and asks the module again; nothing
        // is cached.
        return provide(this.module, this.provider.get());
    }
}
