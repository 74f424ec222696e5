package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class BaseActivityMembersInjector<V extends MvpView> implements MembersInjector<ServiceContactPresenter<V>>{

  /**
   * Assigns the given activity directly to the presenter's activity field.
   */
  public static <V extends MvpView> void injectActivity(ServiceContactPresenter<V> instance,
      Activity activity) {
    instance.activity = activity;
  }
}
