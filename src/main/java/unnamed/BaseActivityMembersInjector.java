/*
 * Dagger members injector that sets the activity field of a ServiceContactPresenter. injectMembers
 * takes one Activity from the provider on each call and hands it to the static injectActivity,
 * which can also be called directly.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<V extends EmailInvitationView> implements MembersInjector<ServiceContactPresenter<V>>{
    private final Provider<Activity> activityProvider;

    public BaseActivityMembersInjector(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public void injectMembers(ServiceContactPresenter<V> instance) {
        injectActivity(instance, activityProvider.get());
    }

  public static <V extends EmailInvitationView> void injectActivity(ServiceContactPresenter<V> instance,
      Activity activity) {
    instance.activity = activity;
  }
}
