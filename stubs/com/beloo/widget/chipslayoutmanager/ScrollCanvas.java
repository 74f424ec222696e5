// Stand-in for ChipsLayoutManager's per-axis measures (library not served): where the visible
// canvas and the laid-out content start and end along the scrolling axis, as the first commit's
// unnamed/ChipsScrollHelper reads them.
package com.beloo.widget.chipslayoutmanager;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public interface ScrollCanvas {

    /** Where the canvas (the area inside the padding) starts. */
    int getCanvasStart();

    /** Where the canvas ends. */
    int getCanvasEnd();

    /** Where the first laid-out content starts. */
    int getContentStart();

    /** Where the last laid-out content ends. */
    int getContentEnd();

    /** The content's length from its start to its end. */
    int getContentSize();

    /** Where the anchor view starts. */
    int getAnchorStart(AnchorViewState anchorState);
}
