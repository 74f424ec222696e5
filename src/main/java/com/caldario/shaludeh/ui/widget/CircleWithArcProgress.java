/*
 * Draws a track circle and, when showArc is set, a colored arc on it, animated by a runnable that
 * reposts itself every 10 ms from construction. The arc first spins for maxLoops turns. Only if
 * completing is set does it then keep spinning while its sweep grows along an ease-in-out curve
 * until it closes the circle and onFinish fires. onMeasure replaces the radius attribute with one
 * fitted to the width.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.caldario.shaludeh.R;

public class CircleWithArcProgress extends View {

    public interface OnFinishListener {
        public void onFinish();
    }

    public float radius;

    public int trackColor;
    public int progressColor;

    public Paint paint = new Paint();
    public RectF arcBounds = new RectF();
    public int startAngle = 0;
    public int sweepAngle = 80;
    public boolean showArc;
    public boolean completing;
    public boolean wrapping;
    public int maxLoops = 2;
    public int currentLoop = 0;
    public AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public OnFinishListener finishListener;

    public CircleWithArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // arc animation step, first run 10 ms after construction and then reposting itself
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // rotate the arc while loops aren't complete
                if (currentLoop < maxLoops && startAngle <= 360) {
                    // From 0 in steps of 10, the start reaches 370 after 37 ticks, and the next
                    // tick resets it.
                    startAngle += 10;
                    postDelayed(this, 10);
                } else if (currentLoop < maxLoops) {
                    //reset start angle and increment loop counter
                    startAngle = 1;
                    // Each full turn costs one extra tick for the reset and counts as one loop.
                    currentLoop++;
                    postDelayed(this, 10);
                } else if (completing) {
                    if (wrapping) {
                        startAngle = 1;
                    } else {
                        startAngle += 10;
                    }

                    if (sweepAngle < 360) {
                        // The step is small near the ends of the curve: at sweep 80 the
                        // interpolation of 80/360 is about 0.117, which adds 1.17, and the int
                        // compound assignment truncates the result to 81.
                        sweepAngle += (10 * interpolator.getInterpolation((float) sweepAngle / 360f));
                        postDelayed(this, 10);
                    } else {
                        // Ends the animation without reposting, so onFinish runs once.
                        wrapping = false;
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                    }
                }

                // Redraws on every tick, including the last one.
                invalidate();
            }
        }, 10);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleWithArcProgress, 0, 0);
        try {
            // Only a fallback, because onMeasure overwrites radius.
            radius = a.getDimension(2, 50);
            trackColor = a.getColor(1, Color.parseColor("#b0dbdb"));
            progressColor = a.getColor(0, Color.parseColor("#097669"));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
        currentLoop = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(15f);
        paint.setColor(trackColor);

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        if (showArc) {
            paint.setColor(progressColor);

            arcBounds.set((getWidth() / 2) - radius, (getHeight() / 2) - radius, (getWidth() / 2) + radius, (getHeight() / 2) + radius);
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Leaves room for the 15 px stroke: a 200 px width with no padding gives 100 - 15 = 85.
        radius = (getMeasuredWidth() / 2) - getPaddingLeft() - getPaddingRight() - 15;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        finishListener = onFinishListener;
    }
}
