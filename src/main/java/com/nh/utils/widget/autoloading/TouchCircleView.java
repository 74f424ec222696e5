package com.nh.utils.widget.autoloading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pull-to-refresh indicator: while the list is pulled, a circle's arc grows with the pull
 * distance; while refreshing, the arc spins; when the refresh ends it shrinks away.
 */
public class TouchCircleView extends View {

    /** Pull distance (px) at which the arc is full. */
    public float fullDistance;
    public float offset;
    public boolean refreshing;
    public float rotation;
    public float radius;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public TouchCircleView(Context context) {
        this(context, null);
    }

    public TouchCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        fullDistance = 80 * density;
        radius = 14 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFF009688);
    }

    /**
     * The current pull distance; a negative value (a pull downwards) is taken by its size.
     */
    public void setOffset(int offset) {
        this.offset = Math.abs(offset);
        invalidate();
    }

    public void setRefresh(boolean refresh) {
        refreshing = refresh;
        if (refresh) {
            offset = fullDistance;
        }
        invalidate();
    }

    /** The refresh has ended: the spinning stops and the arc is gone. */
    public void finishRefresh() {
        refreshing = false;
        offset = 0;
        rotation = 0;
        invalidate();
    }

    /** The pull was let go before refreshing: back to the empty state. */
    public void reset() {
        finishRefresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fraction = Math.min(1f, offset / fullDistance);
        if (fraction <= 0f && !refreshing) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setAlpha((int) (255 * Math.max(0.3f, fraction)));
        if (refreshing) {
            canvas.drawArc(oval, rotation, 270, false, paint);
            rotation = (rotation + 8) % 360;
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(oval, -90, 340 * fraction, false, paint);
        }
    }
}
