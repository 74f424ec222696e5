package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class ActivityFieldInjector2<V extends SliderView> implements MembersInjector<SliderPresenter<V>> {
    /**
     * Assigns the field directly, so SliderPresenter.activity must stay accessible from this
     * package.
     */
    public static <V extends SliderView> void injectActivity(SliderPresenter<V> instance,
                                                             Activity activity) {
        instance.activity = activity;
    }
}
