package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * An {@link AnimationSet} combining a fade and a vertical slide applied to a target {@link View}
 */
public class FadeSlideAnimation extends AnimationSet {

    /**
     * Our target view
     */
    public View target;

    /**
     * Whether or not this FadeSlideAnimation is entering the target View
     */
    public boolean entering;

    /**
     * Constructs a new FadeSlideAnimation by combining two underlying Animations
     *
     * @param target   The View to animate
     * @param entering Whether or not the View is fading in
     * @param duration The animation duration in MS
     */
    public FadeSlideAnimation(View target, boolean entering, long duration) {
        // false lets each child keep its own interpolator instead of sharing the set's.
        super(false);

        this.entering = entering;
        this.target = target;


        float fromAlpha = entering ? 0 : 1;
        float toAlpha = entering ? 1 : 0;

        AlphaAnimation fadeAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        fadeAnimation.setDuration(duration);

        // Entering slides up from below the screen to the view's place. Leaving slides down by the
        // same distance, which is measured from the view's top when the animation is built.
        int fromYPos = entering ? computeOffset(target) : 0;
        int toYPos = entering ? 0 : computeOffset(target);

        TranslateAnimation translateAnim = new TranslateAnimation(
                0.0F, 0.0F,
                fromYPos, toYPos
        );

        // Decelerates coming in and accelerates going out.
        translateAnim.setInterpolator(entering
                ? new DecelerateInterpolator()
                : new AccelerateInterpolator());
        translateAnim.setDuration(duration);

        addAnimation(fadeAnimation);
        addAnimation(translateAnim);

        VisibilityListener listener = new VisibilityListener();
        setAnimationListener(listener);
    }

    /**
     * Computes the offset acording to the screenheight
     *
     * @param v The View this FadeSlideAnimation is attached to
     * @return the slide offset
     */
    public final int computeOffset(View v) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // Distance from the view's top to the screen bottom. For example, a 1920 px tall display
        // with the top at 400 gives 1520, just off screen.
        return displayMetrics.heightPixels - v.getTop();
    }

    /**
     * Sets the visibility of the target View based on the direction this
     * animation is running.
     */
    public class VisibilityListener implements AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            target.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Leaving ends GONE so the view takes no layout space. Start always sets VISIBLE so
            // the fade can be seen.
            target.setVisibility(entering ? View.VISIBLE : View.GONE);
        }
    }
}
