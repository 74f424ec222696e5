/*
 * Builds the path drawn for a chart value: an arc over the drawing area whose sweep grows with the
 * given percent.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.txusballesteros.widgets.BaseRenderer;
import com.txusballesteros.widgets.FitChartValue;
import com.txusballesteros.widgets.Renderer;

public class ArcPathRenderer extends BaseRenderer implements Renderer {
    public ArcPathRenderer(RectF parentBound, FitChartValue param) {
        super(parentBound, param);
    }

    @Override
    public Path buildPath(float percent, float spaceBetween) {
        // The arc starts at the top of the bounds (-90 degrees)
        float angle = (getValue().getStartAngle() + getValue().getSweepAngle() - -90.0F) * percent;
        Path result = new Path();
        result.addArc(getDrawingArea(), -90.0F, angle);
        return result;
    }
}
