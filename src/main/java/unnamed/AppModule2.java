/*
 * Dagger module built around one Application. It supplies the Application and Context, a
 * Calligraphy font configuration, and regular, bold and number typefaces loaded from assets. It
 * also binds concrete data classes under interface types. Each @Singleton provider runs once per
 * component.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

@dagger.Module
public class AppModule2 {

    public final Application application;

    public AppModule2(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    public CalligraphyConfig provideCalligraphyConfig() {
        // The default font path set here is the file that provideTypeface later loads through
        // config.getFontPath().
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/IRANSansMobile.ttf")
                .setFontAttrId(2130969210)
                .build();
    }

    @Provides
    @Singleton
    public Typeface provideTypeface(CalligraphyConfig config) {
        return Typeface.createFromAsset(application.getAssets(), config.getFontPath());
    }

    @Provides
    @Singleton
    public Typeface provideBoldTypeface(CalligraphyConfig config) {
        // createFromAsset throws if the named asset is missing, so this font file must ship in
        // assets.
        return Typeface.createFromAsset(application.getAssets(), "font/IRANSansMobile_Bold.ttf");
    }

    @Provides
    @Singleton
    public Typeface provideNumberTypeface(CalligraphyConfig config) {
        return Typeface.createFromAsset(application.getAssets(), "font/IRANSansMobile_FaNum.ttf");
    }

    @Provides
    @Singleton
    public ApiHelper provideClientApi(ApiClient clientApi) {
        return clientApi;
    }

    @Provides
    @Singleton
    public CachedApi provideRemoteApi(CachingRepository clientApi) {
        return clientApi;
    }

    @Provides
    @Singleton
    public DataManager2 provideDataManager(DataManager2 postsLocalDataSource) {
        return postsLocalDataSource;
    }

    @Provides
    @Singleton
    public Repository provideRepository(DataManager2 dataManager) {
        // Repository is served by whatever DataManager2 the component supplies.
        return dataManager;
    }

    @Provides
    @Singleton
    public DatabaseHelper provideDatabaseHelper(DatabaseHelper databaseHelper) {
        return databaseHelper;
    }

    @Provides
    @Singleton
    public ConfigStore providePreferencesHelper(AppConfigStore appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    public PreferencesManager providePreferencesManager(ConfigStore preferencesHelper) {
        // PreferencesManager wraps the ConfigStore bound above, which is the AppConfigStore.
        return new PreferencesManager(preferencesHelper);
    }

    @Provides
    public String providePrefsName() {
        // This is an unqualified String binding: any plain String injected from this component
        // receives "prefs".
        return "prefs";
    }
}
