/*
 * Item-animator callback that hands control back to AnimationEndRunner, once RecyclerView reports
 * all item animations finished, so the scroll-offset reset can complete.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AnimationFinishedListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final AnimationEndRunner runner;

    public AnimationFinishedListener(AnimationEndRunner animationRunner) {
        runner = animationRunner;
    }

    @Override
    public void onAnimationsFinished() {
        AnimationEndRunner.notifyFinished(runner);
    }
}
