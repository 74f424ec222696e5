// Stand-in for ChipsLayoutManager's view-placing contract (library not served): how a layouter
// puts a laid-out view into the layout manager, at the start or at the end of its children. The
// first commit keeps the two forms as unnamed/ViewClickListener (at the start) and
// unnamed/ListItemController (at the end); unnamed/AnchorStateFactoryProvider hands them out.
package com.beloo.widget.chipslayoutmanager;

import android.view.View;

public interface RowStrategy {

    /** Adds the view to the layout manager's children. */
    void addView(View view);
}
