/*
 * Sets the activity field on a ProfileInteractor. injectMembers takes a new value from the
 * provider on each call and passes it to the static injectActivity, which makes the assignment.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector4<V extends ProfileView> implements MembersInjector<ProfileInteractor<V>> {
    private final Provider<Activity> activityProvider;

    public ActivityMembersInjector4(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public void injectMembers(ProfileInteractor<V> instance) {
        injectActivity(instance, activityProvider.get());
    }

    public static <V extends ProfileView> void injectActivity(ProfileInteractor<V> profileInteractor, Activity activity) {
        profileInteractor.activity = activity;
    }
}
