package unnamed;

public class ChainedFilter extends RowFilter {

    public PositionFilter previousFilter;

    public ChainedFilter(PositionFilter filter, RowOverflowRule rowOverflowRule) {
        super(rowOverflowRule);
        this.previousFilter = filter;
    }

    @Override
    public boolean shouldBreakRow(RowState state) {
        // Breaks where the base rule does, or after any index previousFilter marks. Index 0 never
        // consults it.
        return super.shouldBreakRow(state)
                || state.getCurrentIndex() != 0
                && previousFilter.shouldBreakAt(state.getCurrentIndex() - 1);
    }
}
