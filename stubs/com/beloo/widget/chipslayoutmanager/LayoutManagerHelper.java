// Stand-in for ChipsLayoutManager's base of the view placers (library not served): holds the
// layout manager that unnamed/ViewClickListener and unnamed/ListItemController add views to.
package com.beloo.widget.chipslayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutManagerHelper implements RowStrategy {

    private final RecyclerView.LayoutManager layoutManager;

    public LayoutManagerHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }
}
