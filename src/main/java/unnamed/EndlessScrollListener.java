package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within visibleThreshold items of its end
 * (on the RecyclerView), or to its bottom (on an enclosing NestedScrollView when the list does not
 * scroll by itself). After a request it waits until the item count grows before asking again; a
 * shrinking count, or resetState when the list's loader is cleared, starts the paging over. The
 * scroll view's changes are passed on to the scrollChangeListener.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener
        implements NestedScrollView.OnScrollChangeListener {

    public final LinearLayoutManager layoutManager;
    public int visibleThreshold = 2;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = false;
    public NestedScrollView.OnScrollChangeListener scrollChangeListener;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public void setScrollChangeListener(NestedScrollView.OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        checkLoadMore(lastVisible, layoutManager.getItemCount());
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = v.getChildAt(v.getChildCount() - 1);
        if (content != null && scrollY > oldScrollY
                && content.getBottom() - (v.getHeight() + scrollY) <= 0) {
            int total = layoutManager.getItemCount();
            checkLoadMore(total - 1, total);
        }
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public final void checkLoadMore(int lastVisible, int totalItemCount) {
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            loading = false;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }
        if (!loading && lastVisible + visibleThreshold >= totalItemCount) {
            loading = true;
            onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    public void resetState() {
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = false;
    }
}
