/*
 * Builds one animation set that fades a view and slides it vertically by its own height, either
 * into view or out of it, and switches the view's visibility around the run. Both child animations
 * use the given duration. The listener makes the view visible at the start and, when hiding, sets
 * it to GONE at the end.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class FadeSlideAnimation2 extends AnimationSet {
    public boolean show;
    public View view;

    public FadeSlideAnimation2(View view, boolean show, long duration) {
        // Passing false lets each child keep its own interpolator instead of sharing one.
        super(false);

        this.show = show;
        this.view = view;

        //Fade
        float start = this.show ? 0f : 1f;
        float end = !this.show ? 0f : 1f;

        AlphaAnimation alphaAnimation = new AlphaAnimation(start, end);
        alphaAnimation.setDuration(duration);

        //Slide
        int startY = this.show ? -this.view.getHeight() : 0;
        int endY = !this.show ? -this.view.getHeight() : 0;

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, endY);
        translateAnimation.setInterpolator(this.show ? new DecelerateInterpolator() : new AccelerateInterpolator());
        translateAnimation.setDuration(duration);


        addAnimation(alphaAnimation);
        addAnimation(translateAnimation);

        setAnimationListener(new VisibilityListener());
    }

    public class VisibilityListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // A shown view stays visible; a hidden one becomes GONE, so it no longer takes layout
            // space.
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
