// Stand-in for ChipsLayoutManager's IRowBreaker (library not served): the user's rule that breaks
// the row after given adapter positions, whatever the room left. unnamed/ChainedFilter asks it.
package com.beloo.widget.chipslayoutmanager;

public interface IRowBreaker {

    /** True when the row ends after the item at this adapter position. */
    boolean isItemBreakRow(int position);
}
