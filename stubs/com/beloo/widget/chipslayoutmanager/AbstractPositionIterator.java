// Stand-in for ChipsLayoutManager's AbstractPositionIterator (library not served): walks the
// adapter positions a layouter lays out, within the item count.
package com.beloo.widget.chipslayoutmanager;

import java.util.Iterator;

public abstract class AbstractPositionIterator implements Iterator<Integer> {

    protected final int itemCount;
    protected int position;

    public AbstractPositionIterator(int itemCount, int start) {
        this.itemCount = itemCount;
        this.position = start;
    }
}
