package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class ActivityMembersInjector2<V extends ActivityAwareView>
    implements MembersInjector<ActivityAwarePresenter<V>> {

  /**
   * Assigns the public field directly; a null activity is stored as is.
   */
  public static <V extends ActivityAwareView> void injectActivity(ActivityAwarePresenter<V> instance, Activity activity) {
    instance.activity = activity;
  }
}
