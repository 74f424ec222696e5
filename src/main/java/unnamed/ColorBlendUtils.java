/*
 * Blends two ARGB colors channel by channel and rescales a color's alpha.
 */
package unnamed;

import android.graphics.Color;

/**
 * Utilities for blending colors.
 */
public class ColorBlendUtils {
    public static int blendColors(int startColor, int endColor, float ratio) {
        // These early returns give the exact input color for equal colors and for ratios of
        // exactly 0 or 1, without rounding.
        if (startColor == endColor) {
            return endColor;
        }

        if (ratio == 0.0f) {
            return startColor;
        }

        if (ratio == 1.0f) {
            return endColor;
        }

        // Alpha is blended like the color channels. Example: at ratio 0.5 a channel going from 0
        // to 255 gives Math.round(127.5f), which is 128.
        final int alpha = lerpInt(Color.alpha(startColor), Color.alpha(endColor), ratio);
        final int red = lerpInt(Color.red(startColor), Color.red(endColor), ratio);
        final int green = lerpInt(Color.green(startColor), Color.green(endColor), ratio);
        final int blue = lerpInt(Color.blue(startColor), Color.blue(endColor), ratio);

        return Color.argb(alpha, red, green, blue);
    }

    public static int lerpInt(int a, int b, float t) {
        // A t outside 0 to 1 extrapolates past a or b.
        return Math.round(a + (b - a) * t);
    }

    /**
     * Returns {@param color} with its alpha component multiplied by {@param alpha}.
     */
    public static int withAlpha(int color, float alpha) {
        int alphaInt = Math.round(Color.alpha(color) * alpha);
        // Keeps the low 24 RGB bits and replaces the top byte. Example: alpha 200 with a factor of
        // 0.5 becomes 100.
        return (color & 0x00FFFFFF) | (alphaInt << 24);
    }
}
