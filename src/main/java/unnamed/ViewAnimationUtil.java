/*
 * Animates a view's height by running a ValueAnimator over ints and writing each value into the
 * view's LayoutParams, then runs an optional callback when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewAnimationUtil {

    public static void animateHeight(final View view, final int fromHeight, final int toHeight, final int duration,
                                     final Runnable onEnd) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int val = (Integer) animation.getAnimatedValue();

                // The view must already have LayoutParams; setting them again on each frame makes
                // the view request a new layout at the current height.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                layoutParams.height = val;

                view.setLayoutParams(layoutParams);
            }
        });

        valueAnimator.setDuration(duration);

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after a cancel, so onEnd runs when the animation is
                // cancelled too.
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });

        valueAnimator.start();
    }
}
