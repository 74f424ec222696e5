package unnamed;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * What was already reported about the app package: whether the install was reported, and the
 * install or update last reported.
 */
public class Preferences {
    public final SharedPreferences prefs;
    public final BriraVikClient heap;

    public Preferences(SharedPreferences prefs, BriraVikClient heap) {
        this.prefs = prefs;
        this.heap = heap;
    }

    public long lastUpdateTime() throws PackageManager.NameNotFoundException {
        PackageInfo info = heap.context.getPackageManager().getPackageInfo(heap.context.getPackageName(), 0);
        return info.lastUpdateTime;
    }

    /**
     * True when the installed package was not reported yet: a new install or an update since the
     * last report.
     */
    public boolean shouldReport() throws PackageManager.NameNotFoundException {
        return prefs.getLong("lastReportedUpdateTime", -1) != lastUpdateTime();
    }

    public AppEvent.Builder getEventState() {
        return AppEvent.newBuilder()
                .setReported(prefs.getBoolean("installReported", false))
                .setTime(prefs.getLong("lastReportedUpdateTime", 0));
    }

    public void markReported() {
        SharedPreferences.Editor editor = prefs.edit().putBoolean("installReported", true);
        try {
            editor.putLong("lastReportedUpdateTime", lastUpdateTime());
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
        editor.apply();
    }
}
