/*
 * Dagger MembersInjector for ActivityHost: injectMembers leaves the instance untouched, while the
 * static injectActivity writes the given Activity straight into its activity field.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class ActivityFieldInjector<V extends MainView>
    implements MembersInjector<ActivityHost<V>> {
  @Override
  public void injectMembers(ActivityHost<V> instance) {
    // the activity is set through injectActivity
  }

  public static <V extends MainView> void injectActivity(
      ActivityHost<V> instance, Activity activity) {
    instance.activity = activity;
  }
}
