/*
 * Fills the activity field of a ProfilePresenter for Dagger, drawing the Activity from a provider
 * and assigning it through a static helper.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityInjector2<V extends CompleteProfileFlipMvpView>
        implements MembersInjector<ProfilePresenter<V>> {
    private final Provider<Activity> activityProvider;

    public BaseActivityInjector2(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public void injectMembers(ProfilePresenter<V> instance) {
        // get() is called on every injection, so each presenter receives whatever the provider
        // returns at that moment.
        injectActivity(instance, activityProvider.get());
    }

    public static <V extends CompleteProfileFlipMvpView> void injectActivity(ProfilePresenter<V> instance,
                                                      Activity activity) {
        instance.activity = activity;
    }
}
