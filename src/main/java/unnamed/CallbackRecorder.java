package unnamed;

import android.app.Activity;

/**
 * Tells an activity stop that belongs to a configuration change (the activity is recreated at
 * once) from the app going to the background.
 */
public class CallbackRecorder {
    public boolean restarting = false;

    public boolean willRestart(Activity activity) {
        return activity.isChangingConfigurations();
    }

    public void markRestarting() {
        restarting = true;
    }

    public boolean isRestarting() {
        return restarting;
    }

    public void clearRestarting() {
        restarting = false;
    }
}
