package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Registered by App on every activity's lifecycle: knows the activity in front and whether any
 * activity of the app is started.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    public int startedCount;
    public int createdCount;

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public boolean isAppInForeground() {
        return startedCount > 0;
    }

    public boolean hasActivity() {
        return createdCount > 0;
    }

    public boolean isActivityRunning(Class<? extends Activity> activityClass) {
        Activity activity = currentActivity.get();
        return activity != null && activityClass.isInstance(activity) && startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdCount++;
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (createdCount > 0) createdCount--;
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
