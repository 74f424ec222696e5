package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import com.caldario.shaludeh.App;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

/**
 * Builds the application graph (AppComponent) from AppModule2. Every object is a singleton of the
 * graph, made on first use: the settings store, the HTTP client behind the API, the caching
 * repository, the session service (DataManager2) and the connectivity monitor.
 */
public final class AppComponentBuilder implements AppComponent {

    public final AppModule2 appModule;

    public final Provider<Context> contextProvider;
    public final Provider<AppConfigStore> configStoreProvider;
    public final Provider<AuthInterceptor> authInterceptorProvider;
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<CachingRepository> cachingRepositoryProvider;
    public final Provider<DataManager2> dataManagerProvider;
    public final Provider<ConnectivityMonitor> connectivityMonitorProvider;
    public final Provider<CalligraphyConfig> calligraphyConfigProvider;
    public final Provider<Typeface> primaryTypefaceProvider;
    public final Provider<Typeface> secondaryTypefaceProvider;

    public AppComponentBuilder(AppModule2 appModule) {
        this.appModule = appModule;
        this.contextProvider = appModule::provideContext;
        this.configStoreProvider = single(
                () -> new AppConfigStore(contextProvider.get(), appModule.providePrefsName()));
        this.authInterceptorProvider = single(() -> new AuthInterceptor(configStoreProvider.get()));
        this.apiClientProvider = single(
                () -> new ApiClient(configStoreProvider.get(), authInterceptorProvider.get()));
        this.cachingRepositoryProvider = single(
                () -> new CachingRepository(apiClientProvider.get(), configStoreProvider.get()));
        this.dataManagerProvider = single(() -> new DataManager2(contextProvider.get(),
                EventBus.getDefault(), configStoreProvider.get(), cachingRepositoryProvider.get()));
        this.connectivityMonitorProvider = single(() -> new ConnectivityMonitor(contextProvider.get()));
        this.calligraphyConfigProvider = single(appModule::provideCalligraphyConfig);
        this.primaryTypefaceProvider = single(
                () -> appModule.provideTypeface(calligraphyConfigProvider.get()));
        this.secondaryTypefaceProvider = single(
                () -> appModule.provideBoldTypeface(calligraphyConfigProvider.get()));
    }

    /** A provider that makes its object once and then hands out the same one. */
    public static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(App app) {
        AppInjector.injectCalligraphyConfig(app, calligraphyConfigProvider.get());
        AppInjector.injectDispatcher(app, dataManagerProvider.get());
        AppInjector.injectViewModelFactory(app, connectivityMonitorProvider.get());
    }

    @Override
    public DataManager2 context() {
        return dataManagerProvider.get();
    }

    @Override
    public Repository repository() {
        return dataManagerProvider.get();
    }

    @Override
    public Typeface primaryTypeface() {
        return primaryTypefaceProvider.get();
    }

    @Override
    public Typeface secondaryTypeface() {
        return secondaryTypefaceProvider.get();
    }

    public static final class Builder {
        public AppModule2 appModule;

        public Builder setAppModule(AppModule2 appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule2.class);
            return new AppComponentBuilder(appModule);
        }
    }
}
