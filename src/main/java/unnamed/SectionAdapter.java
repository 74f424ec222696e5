package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section lookups for a RecyclerView, keyed by view holder.
 */
public interface SectionAdapter {
    void invalidate();

    int getSectionCount();

    int getSectionIndex(RecyclerView.u holder);

    xr.a createHeaderHolder(RecyclerView.u holder);
}
