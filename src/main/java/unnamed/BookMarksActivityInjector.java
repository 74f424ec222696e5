package unnamed;

import com.caldario.shaludeh.ui.bookmarks.BookMarksActivity;

/**
 * Sets the injected fields of BookMarksActivity.
 */
public final class BookMarksActivityInjector {

  public static void injectPresenter(BookMarksActivity instance, BookMarksMvpPresenter<AggregateInterface> presenter) {
    instance.presenter = presenter;
  }
}
