/*
 * Scrolling and scrollbar measures for a chips layout manager; subclasses choose the enabled axis
 * through canScrollHorizontally and canScrollVertically, and shift the views in applyScroll.
 * computeScrollAmount clamps a scroll request against the first and last laid-out items. The
 * clamped amount is then applied with the opposite sign and reported to the ScrollCallback.
 * Scrollbar range, extent and offset come from item positions and the canvas and content bounds in
 * anchorHelper. normalizeGaps uses the same bounds to pull content back when it sits past the
 * canvas edges.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.RowHelper;
import com.beloo.widget.chipslayoutmanager.ScrollCanvas;
import com.beloo.widget.chipslayoutmanager.ScrollController;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public abstract class ChipsScrollHelper implements ScrollController {
    public ChipsLayoutManager layoutManager;
    /**
     * Gives the canvas and content start and end that every clamp, overflow and measure in this
     * class reads.
     */
    public ScrollCanvas anchorHelper;
    public ScrollCallback scrollCallback;
    public RowHelper rowHelper;

    public ChipsScrollHelper(ChipsLayoutManager layoutManager, ScrollCanvas anchorHelper, ScrollCallback scrollCallback) {
        this.layoutManager = layoutManager;
        this.scrollCallback = scrollCallback;
        rowHelper = layoutManager.getRowHelper();
        this.anchorHelper = anchorHelper;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // These entry points are final: on a disabled axis they return 0, and no scroll is applied
        // or reported.
        return canScrollHorizontally() ? scrollByOffset(dx, recycler, state) : 0;
    }

    @Override
    public final int computeHorizontalScrollExtent(RecyclerView.State state) {
        return canScrollHorizontally() ? measureHorizontalExtent(state) : 0;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return canScrollVertically() ? scrollByOffset(dy, recycler, state) : 0;
    }

    @Override
    public final int computeHorizontalScrollOffset(RecyclerView.State state) {
        return canScrollHorizontally() ? measureHorizontalOffset(state) : 0;
    }

    @Override
    public final int computeHorizontalScrollRange(RecyclerView.State state) {
        return canScrollHorizontally() ? measureHorizontalRange(state) : 0;
    }

    /**
     * Returns the clamped distance, while applyScroll receives its negation. The callback runs on
     * every call, even when the clamped amount is 0.
     */
    public final int scrollByOffset(int offset, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = computeScrollAmount(offset);
        applyScroll(-scrolled);
        scrollCallback.onScrolled(this, recycler, state);
        return scrolled;
    }

    public abstract void applyScroll(int scrolled);

    /**
     * With no attached children there is nothing to clamp against, so nothing scrolls. Negative
     * offsets are clamped at the start, positive ones at the end, and 0 gives 0.
     */
    public final int computeScrollAmount(int offset) {
        int childCount = layoutManager.getChildCount();

        if (childCount == 0) return 0;
        else if (offset < 0) {
            return clampScrollToTop(offset);
        } else if (offset > 0) {
            return clampScrollToBottom(offset);
        }

        return 0;
    }

    /**
     * max_row_count holds the layout manager's item count and itemCount its child count. Clamping
     * happens only when the last attached child is the last item; the request is then capped at
     * canvas end minus content end. For example, canvas end 1200, content end 1000 and a request
     * of 300 give min(200, 300) = 200. Otherwise the full request passes.
     */
    public final int clampScrollToBottom(int to_sroll) {
        int max_row_count = layoutManager.getItemCount();
        int itemCount = layoutManager.getChildCount();
        View lastRowFirst = layoutManager.getChildAt(itemCount - 1);
        int currentRow = layoutManager.getPosition(lastRowFirst);

        if (currentRow >= max_row_count - 1) {
            int anchorEndToLimit = anchorHelper.getCanvasEnd() - anchorHelper.getContentEnd();
            return Math.min(anchorEndToLimit, to_sroll);
        }

        return to_sroll;
    }

    /**
     * With no anchor view the scroll is refused. Clamping happens only when the anchor is at
     * position 0, using the anchor start minus the content start. A value of 0 or more is returned
     * regardless of the request. A negative value caps the request: -50 with a request of -200
     * gives max(-50, -200) = -50.
     */
    public final int clampScrollToTop(int to_sroll) {
        AnchorViewState anchorState = layoutManager.getAnchor();
        View anchorView = anchorState.getAnchorView();
        Integer anchorPos = anchorState.getPosition();

        if (anchorView == null) return 0;

        if (anchorPos == 0) {
            int anchorAlignedLeft = anchorHelper.getContentStart();
            int anchorTopToView = anchorHelper.getAnchorStart(anchorState) -
                    anchorAlignedLeft;    //moving of anchor to first view

            //if anchor is lower than first view
            if (anchorTopToView >= 0) {
                return anchorTopToView;
            } else {
                return Math.max(anchorTopToView, to_sroll);
            }
        }
        return to_sroll;
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        // The vertical measures reuse the measureHorizontal helpers, which read only item
        // positions and anchorHelper bounds, not a fixed axis.
        return canScrollVertically() ? measureHorizontalOffset(state) : 0;
    }

    @Override
    public final int computeVerticalScrollRange(RecyclerView.State state) {
        return canScrollVertically() ? measureHorizontalRange(state) : 0;
    }

    @Override
    public final int computeVerticalScrollExtent(RecyclerView.State state) {
        return canScrollVertically() ? measureHorizontalExtent(state) : 0;
    }

    /**
     * Right overflow is checked first and is corrected by applyScroll alone, with no clamping and
     * no callback. Only when there is none is left overflow corrected, through scrollByOffset with
     * a negative offset, which goes through clampScrollToTop and notifies the callback. Returns
     * true when either correction ran.
     */
    @Override
    public final boolean normalizeGaps(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int rightOverflow = getRightOverflow();
        if (rightOverflow > 0) {
            applyScroll(-rightOverflow);
            return true;
        }

        int leftOverflow = getLeftOverflow();
        if (leftOverflow > 0) {
            scrollByOffset(-leftOverflow, recycler, state);
            return true;
        }

        return false;
    }

    /**
     * Zero when there are no children, when getCompletelyVisibleViewsCount() equals getItemCount(), or when content end is not past canvas
     * end. Otherwise it is content end minus canvas end.
     */
    public final int getLeftOverflow() {
        if (layoutManager.getChildCount() == 0) return 0;
        // When every item is completely visible, nothing is reported even if content end passes
        // canvas end.
        if (layoutManager.getCompletelyVisibleViewsCount() == layoutManager.getItemCount()) return 0;

        int left_from_layout = anchorHelper.getCanvasEnd();
        int left_from_anchor = anchorHelper.getContentEnd();
        int leftOverflow = left_from_anchor - left_from_layout;

        if (leftOverflow < 0) return 0;
        else return leftOverflow;
    }

    /**
     * Canvas start minus content start, floored at 0. Canvas start 20 and content start 5 give 15;
     * content starting at or after the canvas start gives 0, and so do no children.
     */
    public final int getRightOverflow() {
        if (layoutManager.getChildCount() == 0) return 0;
        int right_from_layout = anchorHelper.getCanvasStart();
        int right_from_anchor = anchorHelper.getContentStart();
        int rightOverflow = right_from_layout - right_from_anchor;

        if (rightOverflow < 0) return 0;
        else return rightOverflow;
    }

    /**
     * @return distance between the start and the end of the canvas.
     */
    public final int getFreeSpace() {
        int layoutRight = anchorHelper.getCanvasEnd();
        int from_anchor = anchorHelper.getCanvasStart();
        return layoutRight - from_anchor;
    }

    /**
     * Without isSmoothScrollbarEnabled(), the range is state.getItemCount() itself. With it, free space is split evenly over the
     * visible rows and scaled by state.getItemCount(). Free space 600, rows 3 to 5 (3 rows) and state.getItemCount() 10
     * give 200 * 10 = 2000.
     */
    public final int measureHorizontalRange(RecyclerView.State state) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0) return 0;
        if (!layoutManager.isSmoothScrollbarEnabled()) {
            return state.getItemCount();
        }

        int firstVisibleRowPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleRowPosition = layoutManager.findLastVisibleItemPosition();
        // Math.abs plus 1 counts both end positions in either order, so positions 3 and 5 give 3
        // rows.
        int visibleRowCount = Math.abs(firstVisibleRowPosition - lastVisibleRowPosition) + 1;

        int free_space = getFreeSpace();

        float one_row_width = (float) free_space / visibleRowCount;

        return (int) (one_row_width * state.getItemCount());
    }

    /**
     * Without isSmoothScrollbarEnabled(), the extent is the number of visible rows. With it, it is the smaller of content
     * size and free space.
     */
    public final int measureHorizontalExtent(RecyclerView.State state) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0) return 0;

        int firstVisibleRowPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleRowPosition = layoutManager.findLastVisibleItemPosition();

        if (!layoutManager.isSmoothScrollbarEnabled()) {
            // Positions 3 to 5 give 3 here. In smooth mode, content size 800 and free space 600
            // give 600.
            return Math.abs(lastVisibleRowPosition - firstVisibleRowPosition) + 1;
        }

        return Math.min(anchorHelper.getContentSize(), getFreeSpace());
    }

    /**
     * A negative first position counts as 0. With isSmoothScrollbarEnabled(), the result is first * average row size +
     * (content start - canvas start), rounded. First 4, free space 600 over 3 rows and content
     * start 10 with canvas start 0 give 810.
     */
    public final int measureHorizontalOffset(RecyclerView.State state) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0) return 0;

        int firstVisibleRowPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleRowPosition = layoutManager.findLastVisibleItemPosition();
        // The 0 floor applies only to the multiplier; visibleRowCount below still uses the raw
        // first position.
        int absFirstVisiblePosition = Math.max(0, firstVisibleRowPosition);
        if (!layoutManager.isSmoothScrollbarEnabled()) {
            return absFirstVisiblePosition;
        }
        int visibleRowCount = Math.abs(firstVisibleRowPosition - lastVisibleRowPosition) + 1;
        int from_anchor = anchorHelper.getContentStart();
        int from_layout = anchorHelper.getCanvasStart();

        return Math.round(absFirstVisiblePosition * ((float) getFreeSpace() / visibleRowCount)
                + (from_anchor - from_layout));
    }

    /**
     * Called from scrollByOffset after each clamped scroll has been applied, with the recycler and
     * state of that scroll.
     */
    public interface ScrollCallback {
        void onScrolled(ScrollController scrollHelper, RecyclerView.Recycler recycler, RecyclerView.State state);
    }
}
