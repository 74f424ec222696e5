/*
 * Tracks scroll offsets for the chips layout manager and keeps them from shrinking while removals
 * settle. saveCurrentSize snapshots the layout size, and onItemRangeRemoved copies that snapshot
 * into savedWidth and savedHeight and raises the scrolled flag. While the flag is up, setOffsets
 * lifts dx and dy to at least the saved values. scheduleReset posts an AnimationEndRunner, which
 * clears the flag and requests a new layout after item animations end. The static setScrolled and
 * getLayoutManager serve that runner.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.OffsetTracker;

public class ScrollOffsetAnimator extends RecyclerView.AdapterDataObserver implements OffsetTracker {

    /**
     * Null until onItemRangeRemoved first runs.
     */
    public Integer savedWidth = null;
    public int currentWidth = 0;
    public Integer savedHeight;
    public int currentHeight = 0;
    public RecyclerView.LayoutManager layoutManager;
    public int dx;
    public int dy;
    public boolean hasPendingChanges;
    public boolean scrolled;

    public ScrollOffsetAnimator(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static boolean setScrolled(ScrollOffsetAnimator animator, boolean scrolled) {
        animator.scrolled = scrolled;
        return scrolled;
    }

    public static RecyclerView.LayoutManager getLayoutManager(ScrollOffsetAnimator animator) {
        return animator.layoutManager;
    }

    @Override
    public void saveCurrentSize() {
        // This takes a snapshot of the current size; onItemRangeRemoved() later copies it into the saved values.
        currentWidth = layoutManager.getWidth();
        currentHeight = layoutManager.getHeight();
    }

    @Override
    public boolean hasPendingChanges() {
        return hasPendingChanges;
    }

    @Override
    public int getDx() {
        return dx;
    }

    @Override
    public int getDy() {
        return dy;
    }

    @Override
    public void setHasPendingChanges(boolean hasPendingChanges) {
        this.hasPendingChanges = hasPendingChanges;
    }

    @Override
    public void setOffsets(int left, int top) {
        // After a change, never shrink below the size saved before it
        if (isScrolled()) {
            // onItemRangeRemoved() assigns both saved values before setting scrolled, so they hold the pre-change
            // size here.
            setDx(Math.max(left, savedWidth));
            // Example: with savedWidth 1080 and savedHeight 600, setOffsets(900, 700) leaves dx at
            // 1080 and dy at 700.
            setDy(Math.max(top, savedHeight));
        } else {
            setDx(left);
            setDy(top);
        }
    }

    @Override
    public void scheduleReset(RecyclerView recyclerView) {
        // postOnAnimation runs the runner on the next animation frame rather than during the
        // current pass.
        layoutManager.postOnAnimation(new AnimationEndRunner(this, recyclerView));
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        // Any removal marks the tracker as scrolled until AnimationEndRunner clears the flag.
        scrolled = true;
        savedWidth = currentWidth;
        savedHeight = currentHeight;
    }

    public boolean isScrolled() {
        return scrolled;
    }

    public final void setDx(int dx) {
        this.dx = dx;
    }

    public final void setDy(int dy) {
        this.dy = dy;
    }
}
