package unnamed;

import android.graphics.Paint;

/**
 * Holds an anti-aliased {@link Paint} and exposes setters for its style.
 */
public abstract class PaintStyler {
    public Paint paint = new Paint();

    public PaintStyler() {
        // Anti-aliasing is set once here. The setters below change only alpha, color, stroke width
        // and style.
        paint.setAntiAlias(true);
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }
}
