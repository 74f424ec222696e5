package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered by App on every activity's lifecycle: knows the activity in front and whether any
 * activity of the app is started.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    public int startedCount;
    public int createdCount;
    /** The app's activities that are created and not yet destroyed. */
    public final List<WeakReference<Activity>> liveActivities = new ArrayList<>();

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public boolean isAppInForeground() {
        return startedCount > 0;
    }

    public boolean hasActivity() {
        return createdCount > 0;
    }

    /** Whether an activity of this class is alive (created and not destroyed). */
    public boolean hasActivity(Class<? extends Activity> activityClass) {
        for (WeakReference<Activity> reference : liveActivities) {
            Activity activity = reference.get();
            if (activity != null && activityClass.isInstance(activity)) return true;
        }
        return false;
    }

    public boolean isActivityRunning(Class<? extends Activity> activityClass) {
        Activity activity = currentActivity.get();
        return activity != null && activityClass.isInstance(activity) && startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdCount++;
        liveActivities.add(new WeakReference<>(activity));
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
        for (int i = liveActivities.size() - 1; i >= 0; i--) {
            Activity live = liveActivities.get(i).get();
            if (live == null || live == activity) liveActivities.remove(i);
        }
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
