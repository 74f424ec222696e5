/*
 * injectMembers takes a fresh Activity from the provider on each call and stores it in the
 * presenter's activity field through the static injectActivity. injectActivity can also be called
 * directly with an activity already in hand.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector<V extends PrimaryHandler>
    implements MembersInjector<CompanyServicePresenter<V>> {
  @Override
  public void injectMembers(CompanyServicePresenter<V> instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static <V extends PrimaryHandler> void injectActivity(
      CompanyServicePresenter<V> instance, Activity activity) {
    instance.activity = activity;
  }

  private final Provider<Activity> activityProvider;

  private ActivityMembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }
}
