package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * How a RevealPopupWindow opens and closes: the reveal's origin, its duration and its
 * interpolator. Defaults: from the anchor, 300 ms, accelerate-decelerate.
 */
public class RevealConfig {

    public RevealOrigin revealType = RevealOrigin.FROM_ANCHOR;
    public long duration = 300;
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public RevealConfig() {
    }

    public RevealConfig setOrigin(RevealOrigin origin) {
        this.revealType = origin;
        return this;
    }

    public RevealOrigin getRevealType() {
        return revealType;
    }

    public RevealConfig setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public RevealConfig setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }
}
