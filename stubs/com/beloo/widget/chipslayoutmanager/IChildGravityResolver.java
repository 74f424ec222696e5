// Stand-in for ChipsLayoutManager's IChildGravityResolver (library not served): the gravity of
// each child within its row. unnamed/RowLayouterFactory passes the layout manager's one to every
// layouter it builds.
package com.beloo.widget.chipslayoutmanager;

public interface IChildGravityResolver {
}
