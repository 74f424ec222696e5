// Stand-in for ChipsLayoutManager's LTRBackwardRowBreaker (library not served): in a left-to-right
// layout, the backward layouter fills a row from its right end leftwards; the row breaks when the
// current view would reach past the canvas's left border, unless the row is still at the right
// border (the mirror of unnamed/OverflowChecker). unnamed/ParserFactory gives it.
package com.beloo.widget.chipslayoutmanager;

public class LTRBackwardRowBreaker implements ILayoutRowBreaker {

    @Override
    public boolean isRowBroke(AbstractLayouter layouter) {
        return layouter.getViewRight() - layouter.getCurrentViewWidth() < layouter.getCanvasLeftBorder()
                && layouter.getViewRight() < layouter.getCanvasRightBorder();
    }
}
