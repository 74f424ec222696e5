// Stand-in for ChipsLayoutManager's Item (library not served): one view of a row, by the rectangle
// it is laid out in, as unnamed/ChipsRowAligner moves it.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;

public class Item {

    private final Rect viewRect;

    public Item(Rect viewRect) {
        this.viewRect = viewRect;
    }

    /** The view's rectangle (the row strategies move it in place). */
    public Rect getViewRect() {
        return viewRect;
    }
}
