// Stand-in for ChipsLayoutManager's view of its attached children (library not served): the views
// at the left and right edges and the smallest and largest adapter positions on screen, as the
// first commit's unnamed/ChipsScrollHelper and ChipsAnchorHelper read them.
package com.beloo.widget.chipslayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RowHelper {

    private final RecyclerView.LayoutManager layoutManager;
    private View leftView;
    private View rightView;
    private int minPosition = RecyclerView.NO_POSITION;
    private int maxPosition = RecyclerView.NO_POSITION;

    public RowHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Finds again the edge views and the position range among the attached children. */
    public void refresh() {
        leftView = null;
        rightView = null;
        minPosition = RecyclerView.NO_POSITION;
        maxPosition = RecyclerView.NO_POSITION;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int position = layoutManager.getPosition(child);
            if (leftView == null
                    || layoutManager.getDecoratedLeft(child) < layoutManager.getDecoratedLeft(leftView)) {
                leftView = child;
            }
            if (rightView == null
                    || layoutManager.getDecoratedRight(child) > layoutManager.getDecoratedRight(rightView)) {
                rightView = child;
            }
            if (minPosition == RecyclerView.NO_POSITION || position < minPosition) minPosition = position;
            if (position > maxPosition) maxPosition = position;
        }
    }

    /** The attached view with the leftmost edge, or null when none is attached. */
    public View getLeftView() {
        return leftView;
    }

    /** The attached view with the rightmost edge, or null when none is attached. */
    public View getRightView() {
        return rightView;
    }

    public int getMinPosition() {
        return minPosition;
    }

    public int getMaxPosition() {
        return maxPosition;
    }
}
