/*
 * Static setters that write a Typeface and a presenter provider straight into a SearchActivity's
 * fields, for a dependency injector to call.
 */
package unnamed;

import android.graphics.Typeface;

import com.caldario.shaludeh.ui.search.SearchActivity;

import dagger.MembersInjector;

public final class SearchActivityMembersInjector {
  public static void injectTypeface(SearchActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }

  public static void injectPresenter(SearchActivity instance, ValueProvider<ServiceEndpoint> presenter) {
    instance.presenter = presenter;
  }
}
