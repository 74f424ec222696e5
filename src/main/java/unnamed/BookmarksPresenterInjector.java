package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of BookmarksPresenter.
 */
public final class BookmarksPresenterInjector {

  public static void injectActivity(BookmarksPresenter<AggregateInterface> instance, Activity activity) {
    instance.activity = activity;
  }
}
