package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class ActivityInjector3<V extends ExtendedCallback> implements MembersInjector<ProductsPresenter<V>> {
    /**
     * Assigns the presenter's activity field directly; instance must be non-null.
     */
    public static <V extends ExtendedCallback> void injectActivity(ProductsPresenter<V> instance, Activity activity) {
        instance.activity = activity;
    }
}
