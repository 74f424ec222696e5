/*
 * Paged data source that counts delivered pages by wrapping the emitter it is given. Each
 * onDataLoaded is forwarded and then raises loadedPages, while every other event passes through
 * unchanged. getItemCount multiplies the pages loaded since initialPage by pageSize. refresh()
 * resets the count and registers the wrapper again.
 */
package unnamed;

import java.util.List;

public abstract class PageLoader<T> extends DataSource<T> {
    public int loadedPages = 0;
    public int initialPage = 0;
    public Emitter<T> callback;

    public PageLoader(int pageSize) {
        this(0, pageSize);
    }

    /**
     * Assumes every page is full. With pageSize 20, initialPage 1 and loadedPages 4, it returns 60
     * even if the last page was short.
     */
    public int getItemCount() {
        return (loadedPages - initialPage) * pageSize;
    }

    public int getLoadedPages() {
        return loadedPages;
    }

    /**
     * loadedPages starts at initialPage, so the item count begins at zero.
     */
    public PageLoader(int initialPage, int pageSize) {
        super(pageSize);
        this.initialPage = initialPage;
        this.loadedPages = initialPage;
    }

    @Override
    public void setCallback(final Emitter<T> emitter) {
        callback = new Emitter<T>() {
            @Override
            public void onDataLoaded(List<T> data) {
                emitter.onDataLoaded(data);
                // The count rises after the page is forwarded, and only onDataLoaded changes it.
                loadedPages++;
            }

            @Override
            public void onLoadCompleted() {  emitter.onLoadCompleted(); }

            @Override
            public void onLoadCancelled() {
                emitter.onLoadCancelled();
            }

            @Override
            public void onLoadFailed(String error) {
                emitter.onLoadFailed(error);
            }

            @Override
            public void onLoadStarted() {
                emitter.onLoadStarted();
            }

            @Override
            public void onReset() {
                emitter.onReset();
            }
        };

        super.setCallback(callback);
    }

    @Override
    public synchronized boolean refresh() {
        // State is reset only when the parent refresh succeeds. The stored wrapper is then
        // registered again, so counting continues through it.
        if (super.refresh()) {
            this.loadedPages = initialPage;
            super.setCallback(callback);
            return true;
        }

        return false;
    }
}
