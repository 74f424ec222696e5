// Stand-in for ChipsLayoutManager's scrolling-controller contract (library not served): what the
// layout manager asks of the one-axis scroll helper that the first commit keeps as
// unnamed/ChipsScrollHelper (and its horizontal form unnamed/ChipsAnchorHelper).
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public interface ScrollController {

    boolean canScrollVertically();

    boolean canScrollHorizontally();

    /** A smooth scroller that brings the given position in over {@code time} milliseconds. */
    RecyclerView.SmoothScroller createSmoothScroller(Context context, int position, int time,
                                                     AnchorViewState anchorViewState);

    int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state);

    int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state);

    int computeHorizontalScrollExtent(RecyclerView.State state);

    int computeHorizontalScrollOffset(RecyclerView.State state);

    int computeHorizontalScrollRange(RecyclerView.State state);

    int computeVerticalScrollExtent(RecyclerView.State state);

    int computeVerticalScrollOffset(RecyclerView.State state);

    int computeVerticalScrollRange(RecyclerView.State state);

    /** Scrolls back a gap left at either end of the content; true when it scrolled. */
    boolean normalizeGaps(RecyclerView.Recycler recycler, RecyclerView.State state);
}
