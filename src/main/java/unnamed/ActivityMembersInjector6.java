/*
 * Dagger member injector that sets the activity field of a BaseActivity2, taking a value from the
 * provider on each injectMembers() call; injectActivity() does the same assignment for a given
 * activity.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMembersInjector6<V extends ScreenView> implements MembersInjector<BaseActivity2<V>> {

    private final Provider<Activity> activityProvider;

    public ActivityMembersInjector6(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public void injectMembers(BaseActivity2<V> instance) {
        injectActivity(instance, activityProvider.get());
    }

    public static <V extends ScreenView> void injectActivity(BaseActivity2<V> instance, Activity activity) {
        instance.activity = activity;
    }
}
