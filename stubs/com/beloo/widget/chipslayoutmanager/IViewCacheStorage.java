// Stand-in for ChipsLayoutManager's IViewCacheStorage (library not served): where the layout
// manager keeps the positions its rows start at. unnamed/RowLayouterFactory passes it to every
// layouter it builds.
package com.beloo.widget.chipslayoutmanager;

public interface IViewCacheStorage {
}
