package unnamed;

import android.content.Context;

import org.joda.time.DateTimeZone;

import java.util.TimeZone;

/**
 * Process-wide setup that both App and the splash screen ask for; it runs once. Date handling
 * (joda-time) follows the device's time zone.
 */
public final class AppInitializer {

    public static volatile boolean initialized;

    public static synchronized void init(Context context) {
        if (initialized) return;
        initialized = true;
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
    }
}
