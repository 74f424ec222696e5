package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Visibility tests for views inside a scroll view.
 */
public final class ScrollViewUtils {

    private ScrollViewUtils() {
    }

    /** Whether any part of the view shows in the scroll view's visible area. */
    public static boolean isViewInRange(NestedScrollView scrollView, View view) {
        if (scrollView == null || view == null || !view.isShown()) return false;
        Rect visible = new Rect();
        scrollView.getHitRect(visible);
        return view.getLocalVisibleRect(visible);
    }
}
