/*
 * Dagger members injector that fills the activity field of an InjectableActivity from a provider.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InjectableActivityMembersInjector<V extends ActivityComponent> implements MembersInjector<InjectableActivity<V>> {

    private final Provider<Activity> activityProvider;

    public InjectableActivityMembersInjector(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public void injectMembers(InjectableActivity<V> instance) {
        // Asks the provider on each call, then delegates to the static setter, which generated
        // code can also call directly.
        injectActivity(instance, activityProvider.get());
    }

    public static <V extends ActivityComponent> void injectActivity(InjectableActivity<V> instance, Activity activity) {
        instance.activity = activity;
    }
}
