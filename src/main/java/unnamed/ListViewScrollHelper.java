/*
 * Adapts a ListView to the edge auto-scroller base: it scrolls the list vertically by the
 * requested amount and reports whether the list can scroll further up or down.
 */
package unnamed;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public class ListViewScrollHelper extends EdgeAutoScroller {

    public final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public void scrollTargetBy(int dx, int dy) {
        // Only dy is applied; horizontal movement is ignored, consistent with
        // canTargetScrollHorizontal returning false.
        ListViewCompat.scrollListBy(listView, dy);
    }

    @Override
    public boolean canTargetScrollHorizontal(int direction) {
        return false;
    }

    @Override
    public boolean canTargetScrollVertical(int direction) {
        final ListView lv = listView;
        final int itemCount = lv.getCount();
        if (itemCount == 0) {
            return false;
        }
        final int childCount = lv.getChildCount();
        final int firstVisPos = lv.getFirstVisiblePosition();
        final int lastPosition = firstVisPos + childCount;
        if (direction > 0) { // Check if we can scroll down
            // With 20 items, first visible position 15 and 5 children, lastPosition is 20; if the
            // last child's bottom is also within the list height, nothing remains below.
            if (lastPosition >= itemCount && lv.getChildAt(childCount - 1).getBottom() <= lv.getHeight()) {
                return false;
            }
        } else if (direction < 0) { // Check if we can scroll up
            // At position 0, with the first child's top at or below the list's top edge, nothing
            // remains above. A direction of 0 always reports false.
            if (firstVisPos <= 0 && lv.getChildAt(0).getTop() >= 0) {
                return false;
            }
        } else {
            return false;
        }
        // Can scroll more
        return true;
    }
}
