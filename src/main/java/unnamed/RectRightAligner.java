/*
 * Right-aligns a copy of a rect, leaving the input rect untouched.
 */
package unnamed;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.RectAdjuster;

public class RectRightAligner implements RectAdjuster {

    @Override
    public Rect alignRectRight(int position, int bottomOffset, Rect originalRect) {
        Rect result = new Rect(originalRect);
        // Shifts the rect without resizing it, and only when it ends short of bottomOffset: left
        // 10 and right 50 with offset 80 give left 40 and right 80.
        if (result.right < bottomOffset) {
            result.left += bottomOffset - result.right;
            result.right = bottomOffset;
        }
        return result;
    }
}
