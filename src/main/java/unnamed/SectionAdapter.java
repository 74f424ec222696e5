package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section lookups for a RecyclerView, keyed by view holder.
 */
public interface SectionAdapter {
    void invalidate();

    int getSectionCount();

    int getSectionIndex(RecyclerView.Recycler holder);

    xr.a createHeaderHolder(RecyclerView.Recycler holder);
}
