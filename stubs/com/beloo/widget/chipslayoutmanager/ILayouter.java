// Stand-in for ChipsLayoutManager's ILayouter (library not served): a layouter that fills rows of
// chips in one direction. The first commit's unnamed/RowLayouterFactory hands layouters out as
// this type; AbstractLayouter is the one form of it.
package com.beloo.widget.chipslayoutmanager;

public interface ILayouter {
}
