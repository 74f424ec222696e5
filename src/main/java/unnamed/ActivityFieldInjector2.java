/*
 * Dagger members injector for SliderPresenter whose injectMembers does nothing; the activity is
 * assigned only by the static injectActivity, which writes the presenter's activity field
 * directly.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class ActivityFieldInjector2<V extends HomeView> implements MembersInjector<SliderPresenter<V>> {
    @Override
    public void injectMembers(SliderPresenter<V> instance) {
        // the activity is set through injectActivity
    }

    public static <V extends HomeView> void injectActivity(SliderPresenter<V> instance,
                                                             Activity activity) {
        instance.activity = activity;
    }
}
