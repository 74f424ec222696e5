package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class ActivityMembersInjector6<V extends ScreenView> implements MembersInjector<BaseActivity2<V>> {

    public static <V extends ScreenView> void injectActivity(BaseActivity2<V> instance, Activity activity) {
        // Assigns the injected Activity straight to the field, which must not be private.
        instance.activity = activity;
    }
}
