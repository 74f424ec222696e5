/*
 * Wraps a row strategy and, when skipDisabled is true, leaves rows the layouter has not completed
 * untouched; completed rows, and every row when skipDisabled is false, go through the wrapped
 * strategy.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.IRowStrategy;
import com.beloo.widget.chipslayoutmanager.Item;
import com.beloo.widget.chipslayoutmanager.StrategyDecorator;

import java.util.List;

public class FilteredItemCollector extends StrategyDecorator{

    public boolean skipDisabled;

    public FilteredItemCollector(IRowStrategy rowAligner, boolean skipDisabled) {
        super(rowAligner);
        this.skipDisabled = skipDisabled;
    }


    @Override
    public void applyStrategy(AbstractLayouter layouter, List<Item> items) {
        if (skipDisabled && !layouter.isRowCompleted()) {
            return;
        }
        super.applyStrategy(layouter, items);
    }
}
