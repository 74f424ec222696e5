// Stand-in for ChipsLayoutManager's child-gravity contract (library not served): moves a laid-out
// child's rectangle within the room its row or column gives it. The first commit keeps the
// right-aligning form as unnamed/RectRightAligner.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;

public interface RectAdjuster {

    /**
     * Returns the child's rectangle moved within the room from {@code position} to
     * {@code bottomOffset}; the given rectangle is left unchanged.
     */
    Rect alignRectRight(int position, int bottomOffset, Rect originalRect);
}
