// Stand-in for ChipsLayoutManager's IGravityModifiersFactory (library not served): gives the
// modifiers (RectAdjuster) that move a child within its row. unnamed/RowLayouterFactory passes
// one to every layouter it builds.
package com.beloo.widget.chipslayoutmanager;

public interface IGravityModifiersFactory {
}
