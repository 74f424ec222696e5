// Stand-in for ChipsLayoutManager's DecrementalPositionIterator (library not served): the backward
// layouter's positions, from the last item down to the first.
package com.beloo.widget.chipslayoutmanager;

import java.util.NoSuchElementException;

public class DecrementalPositionIterator extends AbstractPositionIterator {

    public DecrementalPositionIterator(int itemCount) {
        super(itemCount, itemCount - 1);
    }

    @Override
    public boolean hasNext() {
        return position >= 0;
    }

    @Override
    public Integer next() {
        if (!hasNext()) throw new NoSuchElementException();
        return position--;
    }
}
