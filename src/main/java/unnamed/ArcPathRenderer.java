package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class ArcPathRenderer extends ArcRenderer implements PathProvider {
    public ArcPathRenderer(RectF parentBound, ArcParams param) {
        super(parentBound, param);
    }

    /**
     * Sweep from the top grows with percent. For example, start 0, sweep 270 and percent 0.5 give
     * (0 + 270 + 90) * 0.5 = 180 degrees.
     */
    @Override
    public Path getPath(float percent, float spaceBetween) {
        // The arc starts at the top of the bounds (-90 degrees)
        float angle = (getParams().getStartAngle() + getParams().getSweepAngle() - -90.0F) * percent;
        Path result = new Path();
        result.addArc(getBounds(), -90.0F, angle);
        return result;
    }
}
