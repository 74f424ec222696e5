package unnamed;

import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * The start delay is determined by how distant the view is from the epicenter of the transition;
 * the center point of the scene root is used if no epicenter is set.
 */
public class RadialPropagation extends VisibilityPropagation {
    /**
     *  The speed at which the Transition will run.
     */
    public float speed = 3;

    /**
     * Views nearer the epicenter get shorter delays. Disappearing views get negative delays.
     */
    @Override
    public long getStartDelay(ViewGroup sceneRoot,
                                    Transition transition,
                                    TransitionValues startValues,
                                    TransitionValues endValues) {

        // With neither start nor end values, the view starts without delay.
        if ((startValues == null) && (endValues == null)) {
            return 0;
        }

        int directionMultiplier = 1;
        TransitionValues positionValues;

        // Without end values, or when the view starts out visible, the start values are used and
        // the direction is reversed; otherwise the end values are used.
        if ((endValues == null) || (getViewVisibility(startValues) == 0)) {
            directionMultiplier = -1;
            positionValues = startValues;
        } else {
            positionValues = endValues;
        }

        int centerX = getViewX(positionValues);
        int centerY = getViewY(positionValues);

        Rect epicenter = transition.getEpicenter();

        int epicenterX;
        int epicenterY;

        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            // The fallback epicenter is the scene root's on-screen center, including its
            // translation. Half the size uses integer division.
            epicenterX = Math.round(loc[0] + (sceneRoot.getWidth() / 2) + sceneRoot.getTranslationX());
            epicenterY = Math.round(loc[1] + (sceneRoot.getHeight() / 2) + sceneRoot.getTranslationY());
        }

        float distance = distance(centerX, centerY, epicenterX, epicenterY);
        // Distance is scaled by the scene root's diagonal, so a corner-to-corner distance gives a
        // fraction of 1.
        float maxDistance = distance(0, 0, sceneRoot.getWidth(), sceneRoot.getHeight());
        float distanceFraction = distance / maxDistance;

        // A negative duration means none was set, and 300 ms is used.
        long duration = transition.getDuration();
        if (duration < 0) {
            duration = 300;
        }

        // For example, duration 300, speed 3 and a fraction of 0.5 give 50 ms, or -50 when the
        // direction is reversed.
        return Math.round(directionMultiplier * duration / speed * distanceFraction);
    }

    /**
     * Calculate the distance between 2 points using sqrt(a^2 + b^2).
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return (float) Math.sqrt((x * x) + (y * y));
    }
}
