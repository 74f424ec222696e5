package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of SearchTabPresenter.
 */
public final class SearchTabPresenterInjector {

  public static void injectActivity(SearchTabPresenter<SearchTabView> instance, Activity activity) {
    instance.activity = activity;
  }
}
