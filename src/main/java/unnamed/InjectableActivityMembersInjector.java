package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class InjectableActivityMembersInjector<V extends ActivityComponent> implements MembersInjector<InjectableActivity<V>> {

    /**
     * Static helper that sets the activity field directly on the instance.
     */
    public static <V extends ActivityComponent> void injectActivity(InjectableActivity<V> instance, Activity activity) {
        instance.activity = activity;
    }
}
