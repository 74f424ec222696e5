package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Everything an AutoLoadingView needs to set itself up (AutoLoadingView.setupFromConfig): the
 * data source, the adapter class, and how the items are laid out. Defaults: a plain vertical list
 * with one column, not reversed.
 */
public class AdapterBinder<T> {

    public PagedDataSource<T> loader;
    public Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterClass;
    public int columnWidth = 0;
    public int spanCount = 1;
    public LayoutType viewState = LayoutType.COMPLETE_LIST;
    public boolean reverseLayout = false;

    public AdapterBinder() {
    }

    public AdapterBinder<T> setDataSource(PagedDataSource<T> loader) {
        this.loader = loader;
        return this;
    }

    public AdapterBinder<T> setAdapterClass(Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterClass) {
        this.adapterClass = adapterClass;
        return this;
    }

    public AdapterBinder<T> setLayoutType(LayoutType viewState) {
        this.viewState = viewState;
        return this;
    }

    public AdapterBinder<T> setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
        return this;
    }

    public AdapterBinder<T> setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public AdapterBinder<T> setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        return this;
    }
}
