/*
 * Row breaker that ends a row when the wrapped overflow rule does, or when previousFilter marks
 * the item just before the current view position as breaking its row.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.ILayoutRowBreaker;
import com.beloo.widget.chipslayoutmanager.IRowBreaker;
import com.beloo.widget.chipslayoutmanager.RowBreakerDecorator;

public class ChainedFilter extends RowBreakerDecorator {

    public IRowBreaker previousFilter;

    public ChainedFilter(IRowBreaker filter, ILayoutRowBreaker rowOverflowRule) {
        super(rowOverflowRule);
        this.previousFilter = filter;
    }

    @Override
    public boolean isRowBroke(AbstractLayouter state) {
        // At position 0 there is no earlier item, so the && stops before previousFilter is asked
        // about index -1.
        return super.isRowBroke(state)
                || state.getCurrentViewPosition() != 0
                && previousFilter.isItemBreakRow(state.getCurrentViewPosition() - 1);
    }
}
