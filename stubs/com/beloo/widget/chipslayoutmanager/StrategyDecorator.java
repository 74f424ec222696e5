// Stand-in for ChipsLayoutManager's StrategyDecorator (library not served): a row strategy that
// hands the row to another one; unnamed/FilteredItemCollector extends it to skip some rows.
package com.beloo.widget.chipslayoutmanager;

import java.util.List;

public class StrategyDecorator implements IRowStrategy {

    private final IRowStrategy rowStrategy;

    public StrategyDecorator(IRowStrategy rowStrategy) {
        this.rowStrategy = rowStrategy;
    }

    @Override
    public void applyStrategy(AbstractLayouter layouter, List<Item> row) {
        rowStrategy.applyStrategy(layouter, row);
    }
}
