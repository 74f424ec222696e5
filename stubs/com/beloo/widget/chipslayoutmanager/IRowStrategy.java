// Stand-in for ChipsLayoutManager's IRowStrategy (library not served): how the free room of a
// completed row is shared among its views (not to be confused with RowStrategy, which places a
// view into the layout manager). The first commit's forms are unnamed/ChipsRowAligner and
// unnamed/FilteredItemCollector; unnamed/ViewProvider makes them.
package com.beloo.widget.chipslayoutmanager;

import java.util.List;

public interface IRowStrategy {

    /** Moves the rectangles of the row's views within the layouter's row. */
    void applyStrategy(AbstractLayouter layouter, List<Item> row);
}
