/*
 * Helpers that jump a view to a start value and then animate it to a target with
 * ViewPropertyAnimator over duration milliseconds. Each property comes in an accelerate form and a
 * decelerate form, which differ only in the interpolator; the factor sets how strongly the curve
 * bends. The call returns at once while the animation plays.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class ViewAnimations {
    /**
     * AccelerateInterpolator maps time t to t^(2·factor), so with factor 1 and alpha going from 0
     * to 1, the view is at alpha 0.25 half way through.
     */
    public static <V extends View> void animateAlphaAccelerate(V view, float alphaFrom, float alphaTo, float factor, int duration) {
        // Set first so the animation starts from alphaFrom rather than from the current alpha.
        view.setAlpha(alphaFrom);
        view.animate().alpha(alphaTo).setInterpolator(new AccelerateInterpolator(factor)).setDuration(duration).start();
    }

    /**
     * DecelerateInterpolator uses 1 - (1 - t)^(2·factor), so with factor 1 and alpha going from 0
     * to 1, the view is at 0.75 half way through.
     */
    public static <V extends View> void animateAlphaDecelerate(V view, float alphaFrom, float alphaTo, float factor, int duration) {
        view.setAlpha(alphaFrom);
        view.animate().alpha(alphaTo).setInterpolator(new DecelerateInterpolator(factor)).setDuration(duration).start();
    }

    public static <V extends View> void animateTranslationXAccelerate(V view, float translationFrom, float translationTo, float factor, int duration) {
        view.setTranslationX(translationFrom);
        view.animate().translationX(translationTo).setInterpolator(new AccelerateInterpolator(factor)).setDuration(duration).start();
    }

    public static <V extends View> void animateTranslationXDecelerate(V view, float translationFrom, float translationTo, float factor, int duration) {
        view.setTranslationX(translationFrom);
        view.animate().translationX(translationTo).setInterpolator(new DecelerateInterpolator(factor)).setDuration(duration).start();
    }

    public static <V extends View> void animateTranslationYAccelerate(V view, float translationFrom, float translationTo, float factor, int duration) {
        view.setTranslationY(translationFrom);
        view.animate().translationY(translationTo).setInterpolator(new AccelerateInterpolator(factor)).setDuration(duration).start();
    }

    public static <V extends View> void animateTranslationYDecelerate(V view, float translationFrom, float translationTo, float factor, int duration) {
        view.setTranslationY(translationFrom);
        view.animate().translationY(translationTo).setInterpolator(new DecelerateInterpolator(factor)).setDuration(duration).start();
    }

    public static <V extends View> void animateScaleAccelerate(V view, float scaleFrom, float scaleTo, float factor, int duration) {
        // Both axes get the same start and end values, so the view scales evenly.
        view.setScaleX(scaleFrom);
        view.setScaleY(scaleFrom);
        view.animate().scaleX(scaleTo).scaleY(scaleTo).setInterpolator(new AccelerateInterpolator(factor)).setDuration(duration).start();
    }

    public static <V extends View> void animateScaleDecelerate(V view, float scaleFrom, float scaleTo, float factor, int duration) {
        view.setScaleX(scaleFrom);
        view.setScaleY(scaleFrom);
        view.animate().scaleX(scaleTo).scaleY(scaleTo).setInterpolator(new DecelerateInterpolator(factor)).setDuration(duration).start();
    }
}
