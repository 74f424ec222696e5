/*
 * Sends cache hit and miss messages to Android's log under the tag "DualCache". Each message is
 * written only when logEnabled was set at construction.
 */
package unnamed;

import android.util.Log;

public final class DualCacheLogger {
    private static final String TAG = "DualCache";
    public final boolean logEnabled;

    public DualCacheLogger(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void logError(String msg, Throwable throwable) {
        if(this.logEnabled) {
            // Logs the throwable's toString after the message, not the full stack trace.
            Log.e(TAG, msg + ": " + throwable);
        }

    }

    public void logInRam(String key) {
        this.logMessage("ENTRY: " + key + " IN RAM.");
    }

    public void logNotInRam(String key) {
        this.logMessage("ENTRY: " + key + " NOT IN RAM.");
    }

    public void logOnDisk(String key) {
        this.logMessage("ENTRY: " + key + " ON DISK.");
    }

    public void logNotOnDisk(String key) {
        this.logMessage("ENTRY: " + key + " NOT ON DISK.");
    }

    /**
     * Writes at info level. logError is the only method that writes at error level.
     */
    public void logMessage(String msg) {
        if(this.logEnabled) {
            Log.i(TAG, msg);
        }

    }
}
