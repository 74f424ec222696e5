// Stand-in for ChipsLayoutManager (library not served): lays items out as chips, left to right
// (right to left in an RTL layout) in rows that wrap at the width, and scrolls the rows
// vertically. Only the items within the visible height are attached. The first commit's scroll
// and row helpers (unnamed/Chips*, Row*) read the anchor, the visible positions and the
// smooth-scrollbar flag from it, and the edge views through getRowHelper().
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private final List<Rect> itemRects = new ArrayList<>();
    private int scrollOffset;
    private int contentHeight;
    private final RowHelper rowHelper = new RowHelper(this);
    private final IViewCacheStorage viewPositionsStorage = new IViewCacheStorage() { };
    private final IChildGravityResolver childGravityResolver = new IChildGravityResolver() { };

    public ChipsLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return contentHeight > visibleHeight();
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        itemRects.clear();
        int itemCount = state.getItemCount();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            removeAndRecycleView(view, recycler);
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = rtl ? width - x - w : x;
            itemRects.add(new Rect(left, y, left + w, y + h));
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight;
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - visibleHeight()));
        fill(recycler);
    }

    /** Attaches and places the items that fall within the visible height. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int top = scrollOffset;
        int bottom = scrollOffset + visibleHeight();
        for (int i = 0; i < itemRects.size(); i++) {
            Rect rect = itemRects.get(i);
            if (rect.bottom <= top || rect.top >= bottom) continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft() + rect.left,
                    getPaddingTop() + rect.top - scrollOffset,
                    getPaddingLeft() + rect.right, getPaddingTop() + rect.bottom - scrollOffset);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) recycler.recycleView(holder.itemView);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - visibleHeight());
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int scrolled = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < itemRects.size()) {
            scrollOffset = itemRects.get(position).top;
            requestLayout();
        }
    }

    /** The first attached view's position and rectangle. */
    public AnchorViewState getAnchor() {
        if (getChildCount() == 0) return new AnchorViewState(null, 0, null);
        View first = getChildAt(0);
        Rect rect = new Rect(getDecoratedLeft(first), getDecoratedTop(first),
                getDecoratedRight(first), getDecoratedBottom(first));
        return new AnchorViewState(first, getPosition(first), rect);
    }

    /** The edge views and the position range of the attached children (refresh before reading). */
    public RowHelper getRowHelper() {
        return rowHelper;
    }

    public int findFirstVisibleItemPosition() {
        return getChildCount() == 0 ? RecyclerView.NO_POSITION : getPosition(getChildAt(0));
    }

    public int findLastVisibleItemPosition() {
        return getChildCount() == 0 ? RecyclerView.NO_POSITION : getPosition(getChildAt(getChildCount() - 1));
    }

    /** How many attached views lie wholly inside the visible height. */
    public int getCompletelyVisibleViewsCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getDecoratedTop(child) >= getPaddingTop()
                    && getDecoratedBottom(child) <= getHeight() - getPaddingBottom()) count++;
        }
        return count;
    }

    /** Scrolling follows the content: the rows can be scrolled when they overflow. */
    public boolean isScrollingEnabledContract() {
        return canScrollVertically();
    }

    /** Rows are aligned the same way whether or not they are the last row. */
    public boolean isStrategyAppliedWithLastRow() {
        return true;
    }

    /** Scrollbar extents are measured in rows, not pixels. */
    public boolean isSmoothScrollbarEnabled() {
        return false;
    }

    /** Keeps nothing: the rows are worked out again on every layout. */
    public IViewCacheStorage getViewPositionsStorage() {
        return viewPositionsStorage;
    }

    /** Sets no gravity per child: every chip sits at the top of its row. */
    public IChildGravityResolver getChildGravityResolver() {
        return childGravityResolver;
    }
}
