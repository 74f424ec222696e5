// Stand-in for ChipsLayoutManager's AnchorViewState (library not served): the view the layout is
// anchored to (the first visible one), its adapter position and its on-screen rectangle.
package com.beloo.widget.chipslayoutmanager.anchor;

import android.graphics.Rect;
import android.view.View;

public class AnchorViewState {

    private final View anchorView;
    private final Integer position;
    private final Rect anchorViewRect;

    public AnchorViewState(View anchorView, Integer position, Rect anchorViewRect) {
        this.anchorView = anchorView;
        this.position = position;
        this.anchorViewRect = anchorViewRect;
    }

    /** The anchor view, or null when nothing is attached. */
    public View getAnchorView() {
        return anchorView;
    }

    /** The anchor's adapter position (0 when there is no anchor view). */
    public Integer getPosition() {
        return position;
    }

    /** The anchor view's rectangle, or null when there is no anchor view. */
    public Rect getAnchorViewRect() {
        return anchorViewRect;
    }
}
