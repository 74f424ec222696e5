/*
 * Static helpers that assign dependencies into the fields of an App instance.
 */
package unnamed;

import com.caldario.shaludeh.App;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

public final class AppInjector {
    public static void injectDispatcher(App instance, DataManager2 dispatcher) {
        // injectDispatcher stores its argument in sessionStore, and injectViewModelFactory stores
        // the connectivity monitor; the method names do not match the fields they set.
        instance.sessionStore = dispatcher;
    }

    public static void injectCalligraphyConfig(App instance, CalligraphyConfig config) {
        instance.calligraphyConfig = config;
    }

    public static void injectViewModelFactory(App instance, ConnectivityMonitor connectivityMonitor) {
        instance.connectivityMonitor = connectivityMonitor;
    }
}
