package unnamed;

import com.beloo.widget.chipslayoutmanager.RowStrategy;

/**
 * Supplies the RowStrategy placers applied to start-side and end-side layouters.
 */
public interface RowStrategies {
    RowStrategy getStart();

    RowStrategy getEnd();
}
