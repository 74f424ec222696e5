/*
 * Keeps text, width and a height taken from lineSpacingMultiplier; every other argument the
 * constructors accept is dropped. The shorter constructors chain toward the fourteen-argument one,
 * filling gaps with Integer.MIN_VALUE, Float.MIN_VALUE, false for bold and Color.BLACK.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;

public class TextLayoutConfig {
    public final float width;
    /**
     * Set from the lineSpacingMultiplier argument.
     */
    public final float height;
    public final CharSequence text;

    public TextLayoutConfig(CharSequence text, Layout.Alignment align,
                            Bitmap bitmap, float width, int letterSpacingPercentage, int lineSpacing,
                            float
                                    lineSpacingMultiplier, int shadowColor, int sizeType, float shadowRadius,
                            float alignMargin, float yMargin, boolean bold, int textColor) {
        this.text = text;
        this.width = width;
        this.height = lineSpacingMultiplier;
    }

    public TextLayoutConfig(Bitmap bitmap,
                            float lineSpacingMultiplier, int shadowColor, float width, int lineSpacing,
                            float alignMargin, float yMargin) {
        // In the bitmap form, text and alignment are null, letter spacing is 0, size type is
        // Integer.MIN_VALUE and shadow radius is Float.MIN_VALUE.
        this(null, null, bitmap, width,
                0, lineSpacing, lineSpacingMultiplier, shadowColor,
                Integer.MIN_VALUE, Float.MIN_VALUE, alignMargin, yMargin, false, Color.BLACK);
    }

    public TextLayoutConfig(CharSequence text) {
        // The text-only form chains through the eight- and ten-argument constructors. So new
        // TextLayoutConfig("Hi") ends with width and height both Float.MIN_VALUE, about 1.4E-45,
        // which is positive, not the most negative float.
        this(text, null, Float.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE,
                Float.MIN_VALUE, Integer.MIN_VALUE, Float.MIN_VALUE);
    }

    public TextLayoutConfig(CharSequence text, Layout.Alignment align, float width,
                            int letterSpacingPercentage, int lineSpacing, float lineSpacingMultiplier,
                            int shadowColor, float alignMargin) {
        // Adds bold false and black text.
        this(text, align, width,
                letterSpacingPercentage, lineSpacing,
                lineSpacingMultiplier, shadowColor, alignMargin, false, Color.BLACK);
    }

    public TextLayoutConfig(CharSequence text, Layout.Alignment align, float width,
                            int letterSpacingPercentage, int lineSpacing, float lineSpacingMultiplier,
                            int shadowColor, float alignMargin, int sizeType, float shadowRadius) {
        // Bitmap is null and yMargin is Float.MIN_VALUE.
        this(text, align, null, width,
                letterSpacingPercentage, lineSpacing, lineSpacingMultiplier, shadowColor, sizeType,
                shadowRadius, alignMargin, Float.MIN_VALUE, false, Color.BLACK);
    }

    public TextLayoutConfig(CharSequence text, Layout.Alignment align, float width,
                            int letterSpacingPercentage, int lineSpacing, float lineSpacingMultiplier,
                            int shadowColor, float alignMargin, boolean bold, int textColor) {
        // Size type and shadow radius take their MIN_VALUE defaults; bold and color come from the
        // caller.
        this(text, align, null, width,
                letterSpacingPercentage, lineSpacing, lineSpacingMultiplier, shadowColor, Integer.MIN_VALUE,
                Float.MIN_VALUE, alignMargin, Float.MIN_VALUE, bold, textColor);
    }

}
