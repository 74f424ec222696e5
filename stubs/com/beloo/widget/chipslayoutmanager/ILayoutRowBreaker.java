// Stand-in for ChipsLayoutManager's ILayoutRowBreaker (library not served): decides whether the
// view a layouter is about to place no longer fits its row. The first commit's forms are
// unnamed/OverflowChecker and unnamed/ChainedFilter.
package com.beloo.widget.chipslayoutmanager;

public interface ILayoutRowBreaker {

    /** True when the layouter's current view must start a new row. */
    boolean isRowBroke(AbstractLayouter layouter);
}
