/*
 * Decides whether a fallback path should be used, based on the build's manufacturer, device and
 * API level and on the UI mode. A static vendor list names manufacturers that are excluded from
 * the plain API-level rule. Amazon is its only entry and has its own TV-or-API-21 rule.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.LinkedList;
import java.util.List;

public class DeviceChecker {

    public static final List<Vendor> restrictedVendors = new LinkedList<>();

    static {
        restrictedVendors.add(new Vendor("Amazon"));
    }

    /**
     * A vendor matches when the manufacturer equals its name, ignoring case, and either the vendor
     * is flagged or the device equals its model; a flagged vendor matches every model.
     */
    public boolean matchesAny(List<Vendor> vendors) {
        for (Vendor v : vendors) {
            if (Build.MANUFACTURER.equalsIgnoreCase(v.getName())) {
                if (v.isFlagged()) {
                    return true;
                }
                if (Build.DEVICE.equalsIgnoreCase(v.getModel())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True on API 16+ unless the manufacturer is listed; for Amazon devices only on TVs or API 21+.
     */
    public boolean shouldUseFallback(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !matchesAny(restrictedVendors)) {
            return true;
        }
        // On an Amazon device at API 19 that is not a TV, the first test fails because Amazon is
        // listed, and this one fails because 19 is below 21, so the result is false.
        if (Build.MANUFACTURER.equalsIgnoreCase("Amazon") && (isTelevision(context) ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            return true;
        }
        return false;
    }

    /**
     * Determines if the current device is a television (TV).
     */
    public boolean isTelevision(Context context) {
        // Below API 21 this reports false, even on a TV.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        }
        return false;
    }

    /**
     * A device vendor.
     */
    public static class Vendor {

        public final String name;
        public final String model;
        public boolean flag;

        /**
         * Creates a vendor matched by name only, without a specific model.
         */
        public Vendor(String name) {
            this.name = name;
            this.model = null;
            // Flagged so that matchesAny matches on the name alone, since model is null.
            this.flag = true;
        }

        public String getName() {
            return name;
        }

        public String getModel() {
            return model;
        }

        public boolean isFlagged() {
            return flag;
        }
    }
}
