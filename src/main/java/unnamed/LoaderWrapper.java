package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Presents a ready list of items, or another source, as a paged source for the list widgets.
 * Over a list everything is there at once: a subscriber gets all items in one page and the load
 * completes. Over a source, loading is left to it and its pages are passed on.
 */
public class LoaderWrapper<T> implements PagedDataSource<T> {

    public Collection<T> items;
    public PagedDataSource<T> loader;
    public Emitter<T> subscriber;

    public LoaderWrapper(Collection<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public LoaderWrapper(PagedDataSource<T> loader) {
        this.loader = loader;
        this.items = loader.getItems();
    }

    /**
     * Registers the subscriber; without a source it receives the items at once, and asking
     * again for more (the same subscriber) gets nothing, as there is no further page.
     */
    public void subscribe(Emitter<T> callback) {
        if (loader == null && callback == subscriber) {
            return;
        }
        subscriber = callback;
        if (loader != null) {
            loader.addListener(callback);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Tells the subscriber that the items changed: they are delivered again as one page.
     */
    public void notifyDataChanged() {
        if (subscriber == null) {
            return;
        }
        subscriber.onLoadStarted();
        subscriber.emit(getItems());
        subscriber.complete();
    }

    public void refresh() {
        if (loader != null) {
            loader.loadFreshData();
        } else {
            notifyDataChanged();
        }
    }

    @Override
    public void loadFreshData() {
        refresh();
    }

    @Override
    public boolean isLoading() {
        return loader != null && loader.isLoading();
    }

    @Override
    public boolean hasMore() {
        return loader != null && loader.hasMore();
    }

    @Override
    public boolean isEmpty() {
        return getItems().isEmpty();
    }

    @Override
    public void addListener(Emitter<T> emitter) {
        subscribe(emitter);
    }

    @Override
    public List<T> getItems() {
        if (loader != null) {
            return loader.getItems();
        }
        if (!(items instanceof List)) {
            items = new ArrayList<>(items);
        }
        return (List<T>) items;
    }
}
