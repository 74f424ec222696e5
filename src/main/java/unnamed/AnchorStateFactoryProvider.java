package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AnchorStateFactoryProvider implements RowStrategies {

    public RecyclerView.o layoutManager;

    public AnchorStateFactoryProvider(RecyclerView.o layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Each call builds a new strategy over the same layoutManager; nothing is cached.
     */
    @Override
    public RowStrategy getStart() {
        return new StartRowStrategy(layoutManager);
    }

    @Override
    public RowStrategy getEnd() {
        return new EndRowStrategy(layoutManager);
    }
}
