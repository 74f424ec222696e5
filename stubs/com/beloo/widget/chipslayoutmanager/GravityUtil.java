// Stand-in for ChipsLayoutManager's GravityUtil (library not served): the room a row leaves free
// between the canvas's borders, which unnamed/ChipsRowAligner shares among the row's views.
package com.beloo.widget.chipslayoutmanager;

public final class GravityUtil {

    private GravityUtil() {
    }

    /** The canvas's width less the width the row's views take. */
    public static int getHorizontalDifference(AbstractLayouter layouter) {
        return layouter.getCanvasRightBorder() - layouter.getCanvasLeftBorder() - layouter.getRowLength();
    }
}
