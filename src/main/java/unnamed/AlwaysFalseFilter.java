/*
 * Supplies a finishing criterion that returns false for every layouter, never reporting layouting
 * finished.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.AbstractLayouter;
import com.beloo.widget.chipslayoutmanager.IFinishingCriteria;

public class AlwaysFalseFilter implements IFinishingCriteria {
    @Override
    public boolean isFinishedLayouting(AbstractLayouter task) {
        return false;
    }
}
