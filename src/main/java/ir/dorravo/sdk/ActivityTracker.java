package ir.dorravo.sdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * Turns activity lifecycle events into screen, session and deep link records in the SdkContext.
 * With no SdkContext there is nowhere to record, and every event is ignored.
 */
public class ActivityTracker {
    public final SdkContext sdkContext;

    public ActivityTracker(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public static ActivityTracker create(SdkContext sdkContext) {
        return new ActivityTracker(sdkContext);
    }

    public static String screenName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (this.sdkContext == null) {
            return;
        }
        // Only a fresh start counts; a screen recreated from saved state was opened earlier.
        Uri data = activity.getIntent() != null ? activity.getIntent().getData() : null;
        if (bundle == null && data != null) {
            this.sdkContext.recordDeeplink(screenName(activity), data.toString());
        }
    }

    public void onActivityResumed(Activity activity) {
        if (this.sdkContext == null) {
            return;
        }
        this.sdkContext.recordScreen(screenName(activity), System.currentTimeMillis());
    }

    public void onActivityPaused(Activity activity) {
        if (this.sdkContext == null) {
            return;
        }
        this.sdkContext.recordPause(System.currentTimeMillis());
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
