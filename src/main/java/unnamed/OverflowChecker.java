package unnamed;

import com.beloo.widget.chipslayoutmanager.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.ILayoutRowBreaker;

/**
 * Implement {@link ILayoutRowBreaker#isRowBroke} to return true when the origin of
 * this {@link AbstractLayouter} exceeds the bounds of that
 * {@link AbstractLayouter}.
 */
public class OverflowChecker implements ILayoutRowBreaker {

    /**
     * @param currentRow the row to examine the possibility that the origin exceeds the row bounds
     * @return Whether the origin of this {@link AbstractLayouter} exceeds the bounds of that {@link AbstractLayouter}
     */
    @Override
    public boolean isRowBroke(AbstractLayouter currentRow) {
        // Both conditions must hold, e.g. view left 90, view width 20, right border 100, left border 0
        // gives true. When getViewLeft() is not above getCanvasLeftBorder(), the result is false whatever the width.
        return (
                (currentRow.getViewLeft() + currentRow.getCurrentViewWidth() > currentRow.getCanvasRightBorder())
                        && (currentRow.getViewLeft() > currentRow.getCanvasLeftBorder())
        );
    }
}
