package unnamed;

import com.beloo.widget.chipslayoutmanager.IRowStrategy;

public interface ViewProvider {
    /**
     * Builds an IRowStrategy for the given view type.
     */
    IRowStrategy createView(int viewType);
}
