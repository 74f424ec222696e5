// Stand-in for ChipsLayoutManager's measure-support contract (library not served): the first
// commit's unnamed/ScrollOffsetAnimator keeps the layout manager's measured size while removed
// items animate out, and implements this.
package com.beloo.widget.chipslayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public interface OffsetTracker {

    /** Takes a snapshot of the layout manager's current width and height. */
    void saveCurrentSize();

    boolean hasPendingChanges();

    /** The measured width to report. */
    int getDx();

    /** The measured height to report. */
    int getDy();

    void setHasPendingChanges(boolean hasPendingChanges);

    /** Sets the measured size to report for the given width and height. */
    void setOffsets(int left, int top);

    /** Ends the kept size once the item animations of the recycler view have finished. */
    void scheduleReset(RecyclerView recyclerView);
}
