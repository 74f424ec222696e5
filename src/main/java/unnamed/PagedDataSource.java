package unnamed;

import java.util.List;

/**
 * A paged data source whose loaded items are received through a
 * registered {@link Emitter}.
 */
public interface PagedDataSource<Model> {
    /**
     * Query current state of data source
     *
     * @return true, are we loading?
     */
    boolean isLoading();

    /**
     * Query current state of data source.
     *
     * @return true, are there more or we have reached eof
     */
    boolean hasMore();

    /**
     * Query current state of the data source
     *
     * @return true, does have any data or not
     */
    boolean isEmpty();

    /**
     * Register a data pump
     *
     * @param emitter for receive data from this source
     */
    void addListener(Emitter<Model> emitter);

    /**
     * Return all items in our dataset .
     *
     * @return items in our dataset .
     */
    List<Model> getItems();

    /**
     * Drop what is loaded and load again from the first page.
     */
    void loadFreshData();
}
