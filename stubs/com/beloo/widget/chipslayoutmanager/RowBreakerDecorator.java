// Stand-in for ChipsLayoutManager's RowBreakerDecorator (library not served): a row breaker that
// asks another one; unnamed/ChainedFilter extends it to break also where the user's rule says.
package com.beloo.widget.chipslayoutmanager;

public abstract class RowBreakerDecorator implements ILayoutRowBreaker {

    private final ILayoutRowBreaker decorated;

    public RowBreakerDecorator(ILayoutRowBreaker decorated) {
        this.decorated = decorated;
    }

    @Override
    public boolean isRowBroke(AbstractLayouter layouter) {
        return decorated.isRowBroke(layouter);
    }
}
