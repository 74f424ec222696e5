package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * A paged source that can fetch its next page.
 */
public interface PageFetcher<T> {

    /** Fetches the next page and emits its items. */
    Observable<List<T>> fetch();

    /** The items fetched so far. */
    List<T> getItems();
}
