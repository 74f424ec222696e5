/*
 * Describes sectioned content for layout code: a section count, a section index and header holder
 * per Recycler, and invalidation.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.DisappearingViewsManager;

public interface SectionAdapter {
    void invalidate();

    int getSectionCount();

    int getSectionIndex(RecyclerView.Recycler holder);

    DisappearingViewsManager.DisappearingViewsContainer createHeaderHolder(RecyclerView.Recycler holder);
}
