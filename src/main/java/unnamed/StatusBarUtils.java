package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Reads the system navigation bar of an activity's screen: whether there is one (an inset the
 * app's bottom bar must keep clear of when the window is translucent), whether it lies at the
 * bottom of the screen (where it takes height from the app), and its height.
 */
public class StatusBarUtils {

    public final Config config;

    public StatusBarUtils(Activity activity) {
        config = new Config(activity);
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public final Activity activity;
        public boolean hasInset;
        public boolean insetApplied;
        public int insetHeight;

        public Config(Activity activity) {
            this.activity = activity;
            updateInsets();
        }

        /** Reads the navigation bar again (after a configuration change). */
        public void updateInsets() {
            Resources res = activity.getResources();
            int showId = res.getIdentifier("config_showNavigationBar", "bool", "android");
            if (showId > 0) {
                hasInset = res.getBoolean(showId);
            } else {
                hasInset = !ViewConfiguration.get(activity).hasPermanentMenuKey()
                        && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            }
            Configuration configuration = res.getConfiguration();
            insetApplied = configuration.smallestScreenWidthDp >= 600
                    || configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
            int heightId = res.getIdentifier(insetApplied ? "navigation_bar_height" : "navigation_bar_width",
                    "dimen", "android");
            insetHeight = hasInset && heightId > 0 ? res.getDimensionPixelSize(heightId) : 0;
        }

        public boolean hasInset() {
            return hasInset;
        }

        public boolean isInsetApplied() {
            return insetApplied;
        }

        public int getInsetHeight() {
            return insetHeight;
        }
    }
}
