package com.caldario.shaludeh.utils.customAnim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * A view that fills its background with a color, either as a circle of the current radius
 * around its center point or over the whole view.
 */
public class RevealBackgroundView extends View {

    static {
        // the interpolator is created but never used
        new AccelerateInterpolator();
    }

    /**
     * Solid white fill by default; setFillPaintColor changes it.
     */
    public Paint fillPaint;

    public int currentRadius;
    public int centerX;
    public int centerY;

    /**
     * Only the value 2 matters: it makes onDraw fill the whole view instead of drawing the circle.
     */
    public int mode = 0;

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Called from both constructors, so fillPaint is never null when onDraw or setFillPaintColor
     * runs.
     */
    public final void initPaint() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // mode 2 fills the whole view, any other mode draws the reveal circle
        if (mode == 2) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        } else {
            canvas.drawCircle(centerX, centerY, currentRadius, fillPaint);
        }
    }

    /**
     * Invalidates so the next draw uses the new radius; centerX and centerY are read only at draw
     * time.
     */
    public void setCurrentRadius(int radius) {
        this.currentRadius = radius;
        invalidate();
    }

    /**
     * Only changes the paint and does not invalidate, so the new color appears on the next redraw.
     */
    public void setFillPaintColor(int color) {
        fillPaint.setColor(color);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
    }

    public interface OnStateChangeListener {
    }
}
