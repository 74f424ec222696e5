/*
 * Supplies the Activity that a PagedContactsPresenter needs. It takes the Activity from an
 * injected provider and writes it into the presenter's activity field, so injectMembers must run
 * before the presenter uses that field.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityMembersInjector3<V extends ContributorsCallback> implements MembersInjector<PagedContactsPresenter<V>> {
  private final Provider<Activity> activityProvider;

  public ActivityMembersInjector3(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static <V extends ContributorsCallback> void injectActivity(
      PagedContactsPresenter<V> instance, Activity activity) {
    instance.activity = activity;
  }

  @Override
  public void injectMembers(PagedContactsPresenter<V> instance) {
    // Calls the provider again for each injection, so the presenter gets whatever Activity the
    // provider returns at that moment.
    injectActivity(instance, activityProvider.get());
  }
}
