/*
 * Keeps the most recently created or resumed activity of the application in a volatile field,
 * which is cleared when an activity pauses. That activity can be read directly or through a stream
 * that polls every 50 ms. The constructor registers the lifecycle callbacks, so tracking starts as
 * soon as the tracker exists. observeActivities reads the same field that the callbacks write.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class ActivityTracker2 {

    public final Application application;
    public volatile Activity currentActivity;
    public Application.ActivityLifecycleCallbacks callbacks;
    /**
     * Set to true once any stream from observeActivities has seen an activity; observeActivities
     * sets it back to false.
     */
    public volatile boolean activityEmitted = false;

    public ActivityTracker2(Application application) {
        this.application = application;
        // Registering here means currentActivity starts being updated at construction, before any
        // caller asks for it.
        registerCallbacks();
    }


    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Observable<Activity> observeActivities() {
        // Each call resets this shared flag; every stream also keeps its own flag below.
        activityEmitted = false;
        // Polls every 50 ms. A null activity is mapped to the placeholder 0 because RxJava 2
        // operators may not emit null.
        return Observable.interval(50L, 50L, TimeUnit.MILLISECONDS).map(new Function<Long, Object>() {
            @Override
            public Object apply(Long aLong) throws Exception {
                if (currentActivity == null) {
                    return 0;
                }
                return currentActivity;
            }
        }).takeWhile(new Predicate<Object>() {
            private boolean emitted = false;

            @Override
            public boolean test(Object object) throws Exception {
                // Lets items through until one has been an Activity, then passes that one too and
                // ends the stream on the next tick. With ticks null, null, A, the values 0, 0, A
                // are passed and the fourth tick completes the stream.
                boolean emit = !emitted;
                if (object instanceof Activity) {
                    emitted = true;
                    activityEmitted = true;
                }
                return emit;
            }
        }).filter(new Predicate<Object>() {
            @Override
            public boolean test(Object object) throws Exception {
                // Drops the 0 placeholders so that subscribers see only the one activity.
                return object instanceof Activity;
            }
        }).map(new Function<Object, Activity>() {
            @Override
            public Activity apply(Object object) throws Exception {
                return (Activity) object;
            }
        });
    }

    public final void registerCallbacks() {
        // Unregisters any earlier callbacks first, so calling this again does not leave two sets
        // writing currentActivity.
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Cleared on pause, so the field is null between one activity pausing and the next
                // one resuming, and a new stream waits for that next activity.
                currentActivity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
