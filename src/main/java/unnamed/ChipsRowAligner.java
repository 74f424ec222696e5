/*
 * Row strategy that widens every chip on a row and moves it left. The amount is the row's
 * horizontal gap split evenly by getRowSize(), and the left shift grows from one chip to the next.
 */
package unnamed;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.GravityUtil;
import com.beloo.widget.chipslayoutmanager.IRowStrategy;
import com.beloo.widget.chipslayoutmanager.Item;

import java.util.List;

public class ChipsRowAligner implements IRowStrategy {
    @Override
    public void applyStrategy(AbstractLayouter row, List<Item> chips) {
        // Integer division, e.g. 30 / 3 = 10. A row.getRowSize() of 0 throws ArithmeticException.
        int letterSpacing = GravityUtil.getHorizontalDifference(row) / row.getRowSize();
        int totalSpaceCollapsed = letterSpacing;
        for (Item chip : chips) {
            Rect chipRect = chip.getViewRect();
            // A chip already at the canvas right border keeps that border as its right edge; its
            // left edge moves out by the running total.
            if (chipRect.right == row.getCanvasRightBorder()) {
                // End alignment is required. The calculated space will be added to the chip.
                int remainingSpace = row.getCanvasRightBorder() - chipRect.right;
                chipRect.left += remainingSpace;
                chipRect.right = row.getCanvasRightBorder();
                chipRect.left -= totalSpaceCollapsed;
            } else {
                // Example with letterSpacing 10: the first chip's right edge moves in by 10 and
                // its left edge out by 20. The next chip moves by 20 and 30, so each chip becomes
                // 10 wider.
                chipRect.right -= totalSpaceCollapsed;
                totalSpaceCollapsed += letterSpacing;
                chipRect.left -= totalSpaceCollapsed;
            }
        }
    }
}
