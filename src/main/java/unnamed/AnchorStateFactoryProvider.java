/*
 * Supplies the row strategies for a layout manager: getStart builds a new ViewClickListener and
 * getEnd a new ListItemController, each bound to the stored layout manager and created afresh on
 * every call.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.RowStrategy;

public class AnchorStateFactoryProvider implements RowStrategies {

    public RecyclerView.LayoutManager layoutManager;

    public AnchorStateFactoryProvider(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public RowStrategy getStart() {
        return new ViewClickListener(layoutManager);
    }

    @Override
    public RowStrategy getEnd() {
        return new ListItemController(layoutManager);
    }
}
