/*
 * Finishes a ScrollOffsetAnimator reset by clearing its scrolled flag and requesting a fresh
 * layout, waiting for running item animations first when the RecyclerView has an item animator.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AnimationEndRunner implements Runnable {
    public final ScrollOffsetAnimator animator;
    public final RecyclerView recyclerView;

    public AnimationEndRunner(ScrollOffsetAnimator animator, RecyclerView recyclerView) {
        this.animator = animator;
        this.recyclerView = recyclerView;
    }

    public static void notifyFinished(AnimationEndRunner runner) {
        runner.finishAnimation();
    }

    @Override
    public void run() {
        if (recyclerView.getItemAnimator() != null) {
            // isRunning with a listener calls it at once if nothing is running, and otherwise
            // calls it when the animations end.
            recyclerView.getItemAnimator().isRunning(new AnimationFinishedListener(this));
        } else {
            finishAnimation();
        }
    }

    public final void finishAnimation() {
        ScrollOffsetAnimator.setScrolled(animator, false);
        ScrollOffsetAnimator.getLayoutManager(animator).requestLayout();
    }
}
