/*
 * Sets the activity field of a ContactInfoPresenter from a provider when members are injected. The
 * static injectActivity lets callers assign an Activity directly, without the provider.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityMembersInjectorV2<V extends ContactInfoView> implements MembersInjector<ContactInfoPresenter<V>> {
  private final Provider<Activity> activityProvider;

  public ActivityMembersInjectorV2(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static <V extends ContactInfoView> void injectActivity(
      ContactInfoPresenter<V> instance, Activity activity) {
    instance.activity = activity;
  }

  @Override
  public void injectMembers(ContactInfoPresenter<V> instance) {
    // Calls the provider once for each injectMembers call.
    injectActivity(instance, activityProvider.get());
  }
}
