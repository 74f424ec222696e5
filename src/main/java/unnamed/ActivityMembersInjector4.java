package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class ActivityMembersInjector4<V extends ProfileView> implements MembersInjector<ProfileInteractor<V>> {
    public static <V extends ProfileView> void injectActivity(ProfileInteractor<V> profileInteractor, Activity activity) {
        // The field is assigned directly, replacing any activity already set; null is not
        // rejected.
        profileInteractor.activity = activity;
    }
}
