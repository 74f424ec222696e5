/*
 * Sets up process-wide state when the Android application starts. attachBaseContext wraps the base
 * context with the "fa" language code, then onCreate stores a weak static context, builds the
 * dependency component and injects fields, and installs a repeat-aware crash handler and an RxJava
 * error handler. It then starts initializers, connectivity events posted on EventBus and font
 * interception. Injection sits near the top because later steps read the injected fields.
 */
package com.caldario.shaludeh;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.unHandleErrorActivity.UnHandleErrorActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import unnamed.ActivityTracker;
import unnamed.AppComponent;
import unnamed.AppComponentBuilder;
import unnamed.AppConfigStore;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppInitializer;
import unnamed.AppModule2;
import unnamed.AppUtils;
import unnamed.BranchSession;
import unnamed.EventChangeConnectivity;
import unnamed.ConnectivityMonitor;
import unnamed.CrashReporting;
import unnamed.DataManager2;
import unnamed.ErrorFormatter;
import unnamed.ImageCache;
import unnamed.ImagePickerRequest;
import unnamed.LocaleWrapper;
import unnamed.Logger;
import unnamed.PrefStore;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.ServiceInitializer;
import unnamed.UnhandledErrorOccurrence;
import unnamed.ViewInflation;

public class App extends MultiDexApplication {
    /**
     * Weak, so this static field does not keep the Context alive; it stays null until onCreate
     * assigns it.
     */
    public static WeakReference<Context> appContextRef;

    /**
     * Null until onCreate builds it, so getAppComponent returns null before then.
     */
    public AppComponent appComponent;

    /**
     * Filled by appComponent.inject in onCreate; the Calligraphy interceptor reads it later in the
     * same method.
     */
    @Inject
    public CalligraphyConfig calligraphyConfig;

    @Inject
    public DataManager2 sessionStore;

    @Inject
    public ConnectivityMonitor connectivityMonitor;

    /**
     * Created and registered for activity lifecycle callbacks in onCreate; getActivityTracker
     * returns null before that.
     */
    public static ActivityTracker activityTracker;

    public static ActivityTracker getActivityTracker() {
        return activityTracker;
    }

    public static Context getAppContext() {
        // Returns null both before onCreate sets the reference and after the referent has been
        // collected.
        return appContextRef == null ? null : appContextRef.get();
    }

    @Override
    public void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so every later use of this context sees the
        // wrapped locale.
        super.attachBaseContext(LocaleWrapper.wrap(base, "fa"));
    }

    public DataManager2 getSessionStore() {
        return sessionStore;
    }

    public final void setupRxErrorHandler() {
        // RxJava sends errors it cannot deliver to any subscriber here; handling them keeps them
        // from reaching the thread's uncaught-exception handler and crashing the app.
        RxJavaPlugins.setErrorHandler(throwable -> {
            Logger.logInfo("UnImplemented_Rx_Error", "UnImplemented Rx Error Occurred: " + throwable.getMessage());
            Crashlytics.logException(throwable);
            throwable.printStackTrace();
        });
    }

    @Override
    public void onCreate() {
        HeapInternal.autoInit(this);

        super.onCreate();

        appContextRef = new WeakReference<>(getApplicationContext());

        appComponent = AppComponentBuilder.builder().setAppModule(new AppModule2(this)).build();

        // Only after this call are calligraphyConfig, sessionStore and connectivityMonitor set, so
        // code using them must stay below.
        appComponent.inject(this);

        activityTracker = new ActivityTracker();

        registerActivityLifecycleCallbacks(activityTracker);

        // Kept so that crashes repeated within the window can still be passed on to the handler
        // that was installed before this one.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {

                Log.e("Unhandled Exception", e.getMessage(), e);

                // The record is read from and written back to PrefStore, which is how the count
                // carries from one crash to the next.
                UnhandledErrorOccurrence occurrence = PrefStore.get(AppConfigStore.unhandledErrorOccurrence);

                // crashes less than 30 seconds apart are counted as repeated
                if (System.currentTimeMillis() - occurrence.getLastTime() < 30000) {
                    // lastTime is set only when a new window starts, so the window runs from the
                    // first crash. Example: crashes at 0 s, 20 s and 40 s: the second adds to the
                    // count, and the third starts a new window because 40 s is not under 30 s.
                    occurrence.incrementCount();
                } else {
                    occurrence.setLastTime(System.currentTimeMillis());
                    occurrence.resetCount();
                }

                PrefStore.put(AppConfigStore.unhandledErrorOccurrence, occurrence);

                // Below a count of 2 the user gets UnHandleErrorActivity and the process exits
                // with status 1. From 2 within one window the crash goes to the previous handler
                // instead, so the error screen is not reopened again and again.
                if (occurrence.getCount() < 2) {

                    App.this.startActivity(UnHandleErrorActivity.createIntent(App.this, ErrorFormatter.format(e)));

                    Crashlytics.logException(e);

                    System.exit(1);

                } else {
                    // With no previous handler, nothing more is done for this crash here.
                    if (defaultHandler != null) defaultHandler.uncaughtException(t, e);
                }
            }
        });

        ir.dorravo.sdk.Metrix.onCreate(new ir.dorravo.sdk.MetrixConfig(this, "METRIX_APP_ID"));

        Logger.enabled = false;

        //setup rx error handler method
        setupRxErrorHandler();

        ServiceInitializer.init(this);

        // Firebase is set up before CrashReporting.init, which receives the Crashlytics instance.
        FirebaseApp.initializeApp(this);

        CrashReporting.init(this, new Crashlytics());

        // Needs the injected sessionStore, so it must stay after inject.
        AppUtils.initialize(this.getSessionStore());

        ImagePickerRequest.with(this).setFirst("").setSecond("");

        // Every connectivity change is posted on the default EventBus as an
        // EventChangeConnectivity. The listener is set before register, so the first change
        // already finds it.
        connectivityMonitor.setConnectivityListener(connected ->
                EventBus.getDefault().post(
                        EventChangeConnectivity.builder()
                                .connected(connected)
                                .build()
                )
        );

        connectivityMonitor.register();

        AppInitializer.init(getApplicationContext());

        // The interceptor uses the injected calligraphyConfig to apply fonts to inflated views.
        ViewInflation.install(ViewInflation.builder()
                .addInterceptor(new CalligraphyInterceptor(calligraphyConfig))
                .build());

        ImageCache.init();
        ImageCache.init(this);

        BranchSession.init();
        BranchSession.init((Context) this);
    }

    public void onActivityAttached(BaseActivity activity) {
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
