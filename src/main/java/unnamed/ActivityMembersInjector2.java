/*
 * Sets the activity field of an ActivityAwarePresenter. injectMembers asks the provider for an
 * Activity on each call and hands it to the static injectActivity, which can also be called
 * directly with an Activity already in hand.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMembersInjector2<V extends ActivityAwareView>
    implements MembersInjector<ActivityAwarePresenter<V>> {
  private final Provider<Activity> activityProvider;

  public ActivityMembersInjector2(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(ActivityAwarePresenter<V> instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static <V extends ActivityAwareView> void injectActivity(ActivityAwarePresenter<V> instance, Activity activity) {
    instance.activity = activity;
  }
}
