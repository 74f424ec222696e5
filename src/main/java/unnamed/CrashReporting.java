package unnamed;

import android.content.Context;

/**
 * Starts crash reporting with the given reporting kits. Reports stay on the device: a crash is
 * logged, and the kits are kept for the code that adds user details.
 */
public final class CrashReporting {

    public static Object[] kits = new Object[0];
    public static boolean initialized;

    public static synchronized void init(Context context, Object... reportingKits) {
        kits = reportingKits == null ? new Object[0] : reportingKits;
        initialized = true;
        Logger.logInfo("CrashReporting", "crash reporting started with " + kits.length + " kit(s)");
    }
}
