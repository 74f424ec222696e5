// Stand-in for RxActivityResult's ActivitiesLifecycleCallbacks (library not served): follows the
// application's activities and knows the one currently live (the last resumed, until it pauses
// for another).
package rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class ActivitiesLifecycleCallbacks {

    private final BehaviorSubject<Activity> liveActivity = BehaviorSubject.create();
    private Activity current;

    public ActivitiesLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
                liveActivity.onNext(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current == activity) current = null;
            }
        });
    }

    /** The live activity, or null when none is. */
    public Activity getLiveActivity() {
        return current;
    }

    /** Emits the live activity once: at once if there is one, else when the next one resumes. */
    public Observable<Activity> getOLiveActivity() {
        return liveActivity.filter(activity -> activity == current).take(1);
    }
}
