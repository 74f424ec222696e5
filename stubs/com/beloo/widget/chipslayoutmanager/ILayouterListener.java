// Stand-in for ChipsLayoutManager's ILayouterListener (library not served): told about the rows a
// layouter lays out. unnamed/RowLayouterFactory keeps a list of them for every layouter it builds.
package com.beloo.widget.chipslayoutmanager;

public interface ILayouterListener {
}
