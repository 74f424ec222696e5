/*
 * Dagger members injector for BookmarksPresenter. injectMembers sets nothing, so the presenter's
 * activity field is filled only when injectActivity is called with the presenter and an activity.
 */
package unnamed;

import android.app.Activity;

import dagger.MembersInjector;

public final class ActivityInjector2<V extends AggregateInterface> implements MembersInjector<BookmarksPresenter<V>> {
    @Override
    public void injectMembers(BookmarksPresenter<V> instance) {
        // The activity is set through injectActivity.
    }

    public static <V extends AggregateInterface> void injectActivity(BookmarksPresenter<V> instance, Activity activity) {
        instance.activity = activity;
    }
}
