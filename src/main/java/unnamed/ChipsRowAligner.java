package unnamed;

import android.graphics.Rect;

import java.util.List;

public class ChipsRowAligner implements ft {
    @Override
    public void a(xt row, List<lu> chips) {
        // Integer division, e.g. 30 / 3 = 10. A row.w() of 0 throws ArithmeticException.
        int letterSpacing = bt.a(row) / row.w();
        int totalSpaceCollapsed = letterSpacing;
        for (lu chip : chips) {
            Rect chipRect = chip.a();
            if (chipRect.right == row.i()) {
                // End alignment is required. The calculated space will be added to the chip.
                int remainingSpace = row.i() - chipRect.right;
                chipRect.left += remainingSpace;
                chipRect.right = row.i();
                chipRect.left -= totalSpaceCollapsed;
            } else {
                // Moves are cumulative. With spacing 10, the first chip's right edge shifts 10 and
                // its left edge 20, the next chip's 20 and 30.
                chipRect.right -= totalSpaceCollapsed;
                totalSpaceCollapsed += letterSpacing;
                chipRect.left -= totalSpaceCollapsed;
            }
        }
    }
}
