package unnamed;

import android.view.animation.Interpolator;

/**
 * Eases a smooth scroll out: fast at the start, slowing to a stop (a cubic ease-out).
 */
public class SmoothScrollInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float t = input - 1f;
        return t * t * t + 1f;
    }
}
