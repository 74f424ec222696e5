/*
 * Builds a filled oval drawable in one colour whose intrinsic width and height both equal size, so
 * it reports itself as a circle of that size.
 */
package unnamed;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class ShapeDrawables {

    public static ShapeDrawable createOvalDrawable(int size, int color) {
        final ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.setIntrinsicHeight(size);
        drawable.setIntrinsicWidth(size);
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
