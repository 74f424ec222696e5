package unnamed;

import java.util.List;

/**
 * Counts the pages delivered through the wrapped emitter on top of DataSource paging.
 */
public abstract class PageLoader<T> extends DataSource<T> {
    public int loadedPages = 0;
    public int initialPage = 0;
    public Emitter<T> callback;

    public PageLoader(int pageSize) {
        this(0, pageSize);
    }

    public int getItemCount() {
        // Every loaded page is assumed full. For example, initialPage 2, loadedPages 5 and
        // pageSize 20 give 60.
        return (loadedPages - initialPage) * pageSize;
    }

    public int getLoadedPages() {
        return loadedPages;
    }

    public PageLoader(int initialPage, int pageSize) {
        super(pageSize);
        this.initialPage = initialPage;
        this.loadedPages = initialPage;
    }

    @Override
    public void setCallback(final Emitter<T> emitter) {
        callback = new Emitter<T>() {
            @Override
            public void onNext(List<T> data) {
                emitter.onNext(data);
                // The count rises after the page is forwarded, and only onNext changes it.
                loadedPages++;
            }

            @Override
            public void onComplete() {  emitter.onComplete(); }

            @Override
            public void onCancel() {
                emitter.onCancel();
            }

            @Override
            public void onError(String error) {
                emitter.onError(error);
            }

            @Override
            public void onStart() {
                emitter.onStart();
            }
        };

        super.setCallback(callback);
    }

    @Override
    public synchronized boolean refresh() {
        if (super.refresh()) {
            this.loadedPages = 0;
            // The wrapper is registered again so page counting continues after a refresh.
            super.setCallback(callback);
            return true;
        }

        return false;
    }
}
