package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class BaseActivityInjector2<V extends ProfileView>
        implements MembersInjector<ProfilePresenter<V>> {

    public static <V extends ProfileView> void injectActivity(ProfilePresenter<V> instance,
                                                      Activity activity) {
        // Assigns the activity straight to the presenter's field, replacing any earlier value.
        instance.activity = activity;
    }
}
