// Stand-in for ChipsLayoutManager's ILayouterCreator (library not served): makes the builders of
// the two layouters (backward: the rows before the anchor, forward: the anchor's row and after)
// and the rectangle each starts from. The first commit's right-to-left form is
// unnamed/LeftAnchorRectProvider; unnamed/RowLayouterFactory uses it.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public interface ILayouterCreator {

    AbstractLayouter.Builder createBackwardBuilder();

    AbstractLayouter.Builder createForwardBuilder();

    /** The rectangle the backward layouter starts from, given the anchor. */
    Rect createOffsetRectForBackwardLayouter(AnchorViewState anchorViewState);

    /** The rectangle the forward layouter starts from, given the anchor. */
    Rect createOffsetRectForForwardLayouter(AnchorViewState anchorViewState);
}
