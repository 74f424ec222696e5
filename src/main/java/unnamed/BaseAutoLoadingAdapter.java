/*
 * Base RecyclerView adapter that binds rows from a PagedDataSource, has subclasses draw each item,
 * and forwards load-state changes to an AutoLoadingView. setup must run before binding or
 * counting, because dataSource and inflater stay null until then; it ends by calling the
 * initialize hook. Binding also records the furthest position reached while scrolling forward.
 * getItems gathers the items of rows that the CheckableAdapter parent reports as checked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.ArrayList;

public abstract class BaseAutoLoadingAdapter<T, VH extends RecyclerView.ViewHolder> extends CheckableAdapter<VH> {

    // Fields
    public AutoLoadingView autoLoadingView;
    public PagedDataSource<T> dataSource;
    public LayoutInflater inflater;

    /**
     * maxVisiblePosition holds the highest position bound while moving forward, and lastPosition
     * holds the most recently bound one.
     */
    public int maxVisiblePosition = 0;
    public int lastPosition = 0;
    public boolean trackPosition = true;

    /**
     * Empty hook that subclasses can override; setup calls it only after dataSource, inflater and
     * autoLoadingView are set.
     */
    public void initialize() {
    }

    public void setup(
            PagedDataSource<T> dataSource, Context context, LayoutType layoutType, AutoLoadingView autoLoadingView) {

        this.dataSource = dataSource;
        inflater = LayoutInflater.from(context);

        this.autoLoadingView = autoLoadingView;

        initialize();
    }

    @Override
    public final void onBindViewHolder(VH adjustViewHolder, int position) {
        super.onBindViewHolder(adjustViewHolder, position);
        updateScrollPosition(adjustViewHolder.itemView, position);
        // The item is read by position, so position must be below getItemCount.
        onBindItem(adjustViewHolder, position, dataSource.getItems().get(position));
    }

    public abstract void onBindItem(VH viewHolder, int position, T item);

    /** Sets how many items each page of the adapter's source holds, for sources loaded by pages. */
    public void setPageSize(int pageSize) {
        // Only sources that are also a DataSource take a page size; any other source ignores the
        // call.
        if (dataSource instanceof DataSource) {
            ((DataSource<T>) dataSource).setPageSize(pageSize);
        }
    }

    /** How many rows before the end of the list the next page starts loading. */
    public void setPreloadCount(int preloadCount) {
        // Does nothing until setup has been given a non-null AutoLoadingView.
        if (autoLoadingView != null) {
            autoLoadingView.setVisibleThreshold(preloadCount);
        }
    }

    public Context getContext() {
        return inflater.getContext();
    }

    public ArrayList<T> getItems() {
        final ArrayList<T> items = new ArrayList<>();
        // Walks every position and keeps the items whose rows are checked, returning a new list
        // that is empty when no row is checked.
        for (int i = 0; i < getItemCount(); i++) {
            if (isItemChecked(i)) items.add(dataSource.getItems().get(i));
        }
        return items;
    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero rows.
        if (dataSource.getItems() == null) return 0;

        return dataSource.getItems().size();
    }

    public void updateScrollPosition(View view, int position) {

        // With trackPosition false, neither position field changes.
        if(!trackPosition) {
            return;
        }

        // Example: with max 5 and last 5, binding 8 sets max to 8 and last to 8; binding 3 next
        // leaves max at 8 and sets last to 3.
        if (maxVisiblePosition < position && lastPosition <= position) {
            maxVisiblePosition = position;
        }
        lastPosition = position;
    }

    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder viewHolder, int position, boolean recycled, boolean visible) {
        super.onLoadStateChanged(viewHolder, position, recycled, visible);
        if(autoLoadingView != null) {
            autoLoadingView.notifyCheckedChanged(position, recycled, visible);
        }
    }
}
