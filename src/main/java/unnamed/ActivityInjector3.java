/*
 * Sets the activity field of a ProductsPresenter, either from a provider when used as a members
 * injector or directly through the static method.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityInjector3<V extends ExtendedCallback> implements MembersInjector<ProductsPresenter<V>> {
    private final Provider<Activity> activityProvider;

    public ActivityInjector3(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public void injectMembers(ProductsPresenter<V> instance) {
        // The provider is asked for an activity on each injection, not once when the injector is
        // built.
        injectActivity(instance, activityProvider.get());
    }

    public static <V extends ExtendedCallback> void injectActivity(ProductsPresenter<V> instance, Activity activity) {
        instance.activity = activity;
    }
}
