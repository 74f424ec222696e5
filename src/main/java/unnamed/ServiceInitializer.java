package unnamed;

import android.app.Application;

/**
 * Starts the app-wide local services when the process starts: the notification database is opened
 * off the main thread so that the first notification does not wait for it.
 */
public final class ServiceInitializer {

    public static volatile boolean started;

    public static synchronized void init(Application app) {
        if (started) return;
        started = true;
        Thread opener = new Thread(() -> {
            try {
                DatabaseManager.getInstance();
            } catch (RuntimeException e) {
                Logger.logWarning("ServiceInitializer", "database not opened: " + e.getMessage());
            }
        }, "service-init");
        opener.setDaemon(true);
        opener.start();
    }
}
