package unnamed;

import android.graphics.Canvas;

/**
 * Element drawn on a canvas that can be hit-tested and placed at coordinates.
 */
public interface Overlay {
    void draw(Canvas canvas);

    boolean hitTest(float f, float f2);

    void placeAt(BaseDialogBuilder dialogBuilder, float f, float f2);
}
