package unnamed;

import java.util.List;

public class FilteredItemCollector extends ItemCollector{

    public boolean skipDisabled;

    public FilteredItemCollector(RowAligner rowAligner, boolean skipDisabled) {
        super(rowAligner);
        this.skipDisabled = skipDisabled;
    }


    /**
     * When skipDisabled is set, a disabled layouter adds nothing and leaves items untouched.
     */
    @Override
    public void collectItems(Layouter layouter, List<LayoutItem> items) {
        if (skipDisabled && !layouter.isEnabled()) {
            return;
        }
        super.collectItems(layouter, items);
    }
}
