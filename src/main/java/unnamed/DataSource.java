package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A list loaded page by page. Subclasses implement load, which delivers the next page through the
 * given emitter (emit, then complete, or onLoadFailed). Every page is appended to getItems and
 * passed on to the one registered callback (a later addListener or setCallback replaces it). A
 * page shorter than the page size (an empty one included) ends the list; a full page leaves more
 * to load, unless the source is oneBatch (its load hands all its items at once).
 */
public abstract class DataSource<T> implements PagedDataSource<T> {

    public int pageSize;
    public final List<T> items = new ArrayList<>();
    /** The receiver of every page. */
    public Emitter<T> pageCallback;
    public boolean loading;
    public boolean hasMore = true;
    /** The last page delivered, null before the first one. */
    public List<T> results;
    /** Raised by every refresh, so that pages of a load started before it are dropped. */
    public int generation;
    /** Whether a load has delivered a page; a queue filled by hand has none. */
    public boolean delivered;
    /** Whether a load hands all the items at once, whatever page is asked for: its batch ends the list. */
    public boolean oneBatch;
    public final BehaviorSubject<List<T>> itemsSubject = BehaviorSubject.create();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DataSource(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Loads the page after the items loaded so far and delivers it to the emitter.
     */
    public abstract void load(Emitter<T> emitter);

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCallback(Emitter<T> callback) {
        this.pageCallback = callback;
    }

    /**
     * Makes the listener the receiver of the pages and asks for the next page.
     */
    @Override
    public void addListener(Emitter<T> listener) {
        if (listener != null && listener != pageCallback) {
            setCallback(listener);
        }
        loadNextPage();
    }

    /**
     * Starts loading the next page unless a load runs already or the list has ended.
     */
    public synchronized void loadNextPage() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        final int loadGeneration = generation;
        if (pageCallback != null) {
            pageCallback.onLoadStarted();
        }
        try {
            load(new Emitter<T>() {
                @Override
                public void onDataLoaded(List<T> page) {
                    if (loadGeneration != generation) {
                        return;
                    }
                    List<T> received = page == null ? new ArrayList<>() : page;
                    synchronized (DataSource.this) {
                        delivered = true;
                        items.addAll(received);
                        results = received;
                        hasMore = !oneBatch && !received.isEmpty() && received.size() == pageSize;
                    }
                    itemsSubject.onNext(new ArrayList<>(items));
                    if (pageCallback != null) {
                        pageCallback.onDataLoaded(received);
                    }
                }

                @Override
                public void onLoadCompleted() {
                    if (loadGeneration != generation) {
                        return;
                    }
                    loading = false;
                    if (pageCallback != null) {
                        pageCallback.onLoadCompleted();
                    }
                }

                @Override
                public void onLoadFailed(String errorMessage) {
                    if (loadGeneration != generation) {
                        return;
                    }
                    loading = false;
                    if (pageCallback != null) {
                        pageCallback.onLoadFailed(errorMessage);
                    }
                }

                @Override
                public void onLoadCancelled() {
                    if (loadGeneration != generation) {
                        return;
                    }
                    loading = false;
                    if (pageCallback != null) {
                        pageCallback.onLoadCancelled();
                    }
                }
            });
        } catch (RuntimeException e) {
            loading = false;
            if (pageCallback != null) {
                pageCallback.onLoadFailed(e.getMessage());
            }
        }
    }

    /**
     * Clears the loaded items so the list loads again from its first page, tells the callback,
     * and (when there is one) loads the first page right after. A source whose loads have
     * delivered no page keeps the items put in it, so the callback shows them as they are now.
     * A page of a load started before it is dropped, so a changed query always loads its own
     * first page. Called off the main thread (a search's typed text), it runs on the main thread,
     * where the list widget reads the items.
     */
    public synchronized boolean refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::refresh);
            return true;
        }
        generation++;
        if (delivered) {
            items.clear();
        }
        results = null;
        hasMore = true;
        loading = false;
        itemsSubject.onNext(new ArrayList<>(items));
        if (pageCallback != null) {
            pageCallback.onReset();
            mainHandler.post(this::loadNextPage);
        }
        return true;
    }

    /** The same as refresh. */
    public void reload() {
        refresh();
    }

    @Override
    public void loadFreshData() {
        refresh();
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    public List<T> getResults() {
        return results;
    }

    /**
     * The items loaded so far, sent again after every page and every refresh.
     */
    public Observable<List<T>> getObservable() {
        return itemsSubject;
    }

    /** The same as getObservable. */
    public Observable<List<T>> observeItems() {
        return itemsSubject;
    }
}
