package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A filled circle with a soft round shadow under it. The circle has the given radius and sits
 * 2 * offset from the left and top edges (so it fills a square of radius + 2 * offset on each
 * side); the shadow is the same circle moved down by offsetY, fading from shadowStartColor at the
 * circle's edge to shadowEndColor over 2 * offsetY. depth scales that fade (500 is the usual).
 */
public class ShadowDrawable extends Drawable {

    public int shadowStartColor;
    public int shadowEndColor;
    public int radius;
    public ColorStateList fillColor;
    public int offsetX;
    public int offsetY;
    public int depth;

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowDrawable(int shadowStartColor, int shadowEndColor, int radius, ColorStateList fillColor,
                          int offsetX, int offsetY, int depth) {
        update(shadowStartColor, shadowEndColor, radius, fillColor, offsetX, offsetY, depth);
    }

    public void update(int shadowStartColor, int shadowEndColor, int radius, ColorStateList fillColor,
                       int offsetX, int offsetY, int depth) {
        this.shadowStartColor = shadowStartColor;
        this.shadowEndColor = shadowEndColor;
        this.radius = radius;
        this.fillColor = fillColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.depth = depth;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius <= 0) {
            return;
        }
        float cx = radius + 2f * offsetX;
        float cy = radius + 2f * offsetY;
        float spread = Math.max(1f, 2f * offsetY * depth / 500f);
        float shadowRadius = radius + spread;
        shadowPaint.setShader(new RadialGradient(cx, cy + offsetY, shadowRadius,
                new int[] {shadowStartColor, shadowStartColor, shadowEndColor},
                new float[] {0f, radius / shadowRadius, 1f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy + offsetY, shadowRadius, shadowPaint);
        fillPaint.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
        fillPaint.setAlpha(fillPaint.getAlpha() * shadowPaint.getAlpha() / 255);
        canvas.drawCircle(cx, cy, radius, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
