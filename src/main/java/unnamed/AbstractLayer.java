package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

public abstract class AbstractLayer implements Overlay {
    /**
     * Angle at which this shape is drawn
     */
    public int angle;
    /**
     * Flag to determine whether or not this layer is enabled
     */
    public boolean enabled;

    /**
     * Set whether this layer is enabled or not
     */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Set the angle at which this shape is drawn
     */
    public void setAngle(final int angle) {
        this.angle = angle;
    }

    public abstract void setMode(final int mode);

    public abstract void measureChild(final PromptOptions dialog, final View view, final int[] size);

    /**
     * Retrieve a {@link Path} for complex drawing
     */
    public Path getPath() {
        return null;
    }

    /**
     * Retrieve a {@link PointF} at the corner of the frame, extended by the given margin, that lies in the
     * direction of the given angle in degrees.
     */
    public PointF computeAnchorPoint(final float angle, final float margin) {
        final RectF bounds = getBounds();

        // get the x and y directions of the ray we are projecting
        float angleRad = (float) Math.toRadians(angle);
        float x = (float) Math.sin(angleRad);
        float y = (float) Math.cos(angleRad);

        // extend the frame by the margin
        float width = bounds.width() + margin;
        float height = bounds.height() + margin;

        // move from the center by half the extended size, towards the side given by the ray's direction
        return new PointF(bounds.centerX() + width / (y > 0 ? 2 : -2),
                bounds.centerY() + height / (x > 0 ? 2 : -2));
    }

    /**
     * Returns a {@link RectF} of the frame around this shape.
     */
    public abstract RectF getBounds();

    public abstract void updateDrag(final PromptOptions dialog, final float diffX, final float diffY);

    public abstract void setPosition(final float x, final float y);
}
