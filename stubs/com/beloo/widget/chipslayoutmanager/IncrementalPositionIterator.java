// Stand-in for ChipsLayoutManager's IncrementalPositionIterator (library not served): the forward
// layouter's positions, from the first item up to the last.
package com.beloo.widget.chipslayoutmanager;

import java.util.NoSuchElementException;

public class IncrementalPositionIterator extends AbstractPositionIterator {

    public IncrementalPositionIterator(int itemCount) {
        super(itemCount, 0);
    }

    @Override
    public boolean hasNext() {
        return position < itemCount;
    }

    @Override
    public Integer next() {
        if (!hasNext()) throw new NoSuchElementException();
        return position++;
    }
}
