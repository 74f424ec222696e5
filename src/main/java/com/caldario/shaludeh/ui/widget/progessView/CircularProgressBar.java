/*
 * Draws a circular progress ring: a full background circle with an arc on top whose sweep grows
 * with progress. The constructors set defaults, then initialize reads styled attributes over them
 * and builds the two stroke paints. onMeasure squares the view and fits the shared drawing
 * rectangle inside it, so a measure pass must run before onDraw paints from that rectangle.
 * setProgress stores the value and invalidates the view to trigger a redraw.
 */
package com.caldario.shaludeh.ui.widget.progessView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.caldario.shaludeh.R;

public class CircularProgressBar extends View {

    public float strokeWidth;

    public float progress;
    public int min;
    public int max;

    public Paint backgroundPaint;
    public Paint progressPaint;

    public int color;

    public RectF bounds;
    /**
     * -90 degrees starts the arc at the top of the circle, because Android measures arc angles
     * clockwise from the 3 o'clock position.
     */
    public int startAngle = -90;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These defaults act as fallbacks: initialize passes each one as the default when it reads
        // the attribute set.
        strokeWidth = 3;
        progress = 0;
        min = 0;
        max = 100;
        color = Color.DKGRAY;
        initialize(attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 3;
        progress = 0;
        min = 0;
        max = 100;
        color = Color.DKGRAY;
        initialize(attrs, defStyleAttr);
    }

    /**
     * Reads the styled attributes and sets up the paints.
     */
    public final void initialize(AttributeSet attrs, int defStyle) {
        // Initialize the indicator arc
        bounds = new RectF();

        // Load the styled attributes and set their properties
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.circle_progress_bar, 0 ,0);
        try {
            // Each read passes the current field as its default, so an attribute absent from the
            // layout keeps the constructor value.
            strokeWidth = attributes.getDimension(3, strokeWidth);
            progress = attributes.getFloat(2, progress);
            color = attributes.getInt(4, color);
            min = attributes.getInt(1, min);
            max = attributes.getInt(0, max);
        } finally {
            // A TypedArray must be recycled after use; the finally block does this even if a read
            // throws.
            attributes.recycle();
        }

        // Initialize the background paint
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getContext().getResources().getColor(2131100243));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // Initialize the progress paint
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(getContext().getResources().getColor(2131099797));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    public float getProgress() {
        return progress;
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the background
        canvas.drawOval(bounds, backgroundPaint);

        // Draw the actual progress
        float angle = (float) 360 * progress / max;
        // The sweep is 360 * progress / max; for example, progress 25 with max 100 gives 90
        // degrees, drawn clockwise from startAngle.
        canvas.drawArc(bounds, startAngle, angle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minimumWidth = getSuggestedMinimumWidth();
        int minimumHeight = getSuggestedMinimumHeight();
        int width = getDefaultSize(minimumWidth, widthMeasureSpec);
        int height = getDefaultSize(minimumHeight, heightMeasureSpec);
        // The smaller side is used for both dimensions so the view is square; for example, 300 by
        // 200 becomes 200 by 200.
        int minSize = Math.min(width, height);
        setMeasuredDimension(minSize, minSize);

        // Strokes are centered on their path, so the rectangle is inset by half the stroke on
        // every side; with stroke 10 in a 200 square, the bounds run from 5 to 195 and the ring
        // stays inside the view.
        float halfStroke = (this.strokeWidth / 2);
        bounds.set(0.0F + halfStroke, 0.0F + halfStroke, minSize - halfStroke, minSize - halfStroke);
    }

    public void setProgress(float progress){
        this.progress = progress;
        this.invalidate();
    }

}
