package unnamed;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideConfigManagerFactory implements Factory<ConfigManager> {
    public final AppModule2 module;
    public final Provider<ConfigStore> provider;

    public ProvideConfigManagerFactory(AppModule2 appModule2, Provider<ConfigStore> provider2) {
        this.module = appModule2;
        this.provider = provider2;
    }

    public static ProvideConfigManagerFactory create(AppModule2 appModule2, Provider<ConfigStore> provider2) {
        return new ProvideConfigManagerFactory(appModule2, provider2);
    }

    public static ConfigManager provide(AppModule2 appModule2, ConfigStore configStore) {
        ConfigManager configManager = appModule2.provideConfigManager(configStore);
        Preconditions2.checkNotNull(configManager, "Cannot return null from a non-@Nullable @Provides method");
        return configManager;
    }

    @Override
    public ConfigManager get() {
        // Each get fetches a new ConfigStore from the provider and asks the module again; nothing
        // is cached.
        return provide(this.module, this.provider.get());
    }
}
