package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class BaseActivityInjector<V extends ContactUsView> implements MembersInjector<ContactUsPresenter<V>> {
  public static <V extends ContactUsView> void injectActivity(ContactUsPresenter<V> instance, Activity activity) {
    // Plain field assignment that overwrites any earlier activity.
    instance.activity = activity;
  }
}
