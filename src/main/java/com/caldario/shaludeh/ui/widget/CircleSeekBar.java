/*
 * Draws a circular seek bar on a square view: a track arc from startAngle to maxAngle, a progress
 * arc up to currentAngle, a two-circle thumb and an optional centered percentage label. Two angle
 * frames coexist: angle holds radians as atan2 returns them (0 at three o'clock, growing clockwise
 * on a y-down screen), while startAngle, maxAngle and currentAngle are whole degrees clockwise
 * from the top, converted by degreesToRadians and angleToDegrees. onMeasure sizes the circle and
 * places the thumb. onTouchEvent turns finger positions into angles, clamps them with the overflow
 * and wrapped flags and reports values to the listener. Every path that changes the value rewrites
 * displayText through setText.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.caldario.shaludeh.R;

/**
 * Custom seek bar with cycle form
 */
public class CircleSeekBar extends View {

    public RectF arcBounds = new RectF(); // the rectangle bounds of circle
    public RectF innerBounds = new RectF(); // rectangle with half the radius
    /**
     * Thumb center relative to the circle center, because onDraw moves the canvas origin to the
     * center first; it stays null until updatePosition runs, which init does not call, so drawing
     * relies on onMeasure having run.
     */
    public float[] thumbPosition; // thumb center point coordinates

    public int strokeWidth; // arc stroke width
    public int strokeMiter; // arc stroke miter
    public float thumbRadius; // thumb radius
    public int progressColor; // progress bar color
    public int arcColor; // arc color to indicate not selected part of thumb
    public int thumbInnerColor; // inner thumb color
    public int thumbOuterColor; // outer ring of thumb
    public int textColor; // color of the text displayed in the center
    public int textSize; // text size
    public int initPosition = -1; // init position
    public boolean showText = true; // if you want to show a text in the middle
    public OnSeekBarChangeListener listener; // listener for user's interaction
    public Paint progressPaint; // paint for progress
    public Paint arcPaint; // paint for arcs
    public Paint textPaint; // text to be placed on the center of the wheel
    public Paint thumbOuterPaint;
    public Paint thumbInnerPaint;
    public Rect textBounds = new Rect();
    /**
     * Half the square side; onDraw shifts the canvas by it on both axes so arcBounds and
     * thumbPosition can be centered on the origin.
     */
    public float centerOffset; // offset because the padding
    /**
     * Half the side minus thumbRadius, so a thumb on the circle stays inside the view; a 400 px
     * square with an 8 px thumb gives 200 - 8 = 192.
     */
    public float radius; // circle radius
    public String fontPath; // Font Path for text
    public Typeface typeface; // Typeface for text
    /**
     * When set through setText it is the number followed by "%"; getValue and the move handler
     * strip that sign before parsing.
     */
    public String displayText; // text to display
    /**
     * In the atan2 frame, where 0 points right and values grow clockwise on screen; do not compare
     * it directly with the degree fields.
     */
    public float angle; // thumb angle in radians
    public SweepGradient sweepShader; // for gradient
    /**
     * Degrees clockwise from the top; readAttributes overwrites this initializer with the
     * attribute value, whose default is 0.
     */
    public int startAngle = 270; // value in degree to start the circle from 0
    /**
     * End of the usable span in the same degree frame; values scale linearly over maxAngle -
     * startAngle.
     */
    public int maxAngle; // max angle of circle
    public int maxValue = 100; // max value of circle

    /**
     * Listener for modification
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(CircleSeekBar seekBar, int progress, boolean fromUser);
        void onStartTrackingTouch(CircleSeekBar seekBar);
        void onStopTrackingTouch(CircleSeekBar seekBar);
    }

    public boolean dragging = false; // determine if the drag event has started
    /**
     * Thumb position in degrees clockwise from the top; the progress arc and label are derived
     * from it.
     */
    public int currentAngle = 360; // angle of progress circle
    /**
     * Angle from the previous ACTION_MOVE; it changes only on moves, so the first move of a
     * gesture compares against the last gesture's final angle, or against maxAngle as set in
     * readAttributes.
     */
    public int lastAngle; // last given angle
    /**
     * Set while a drag has run past maxAngle; the thumb is then pinned at maxAngle - 1 and the
     * label at maxValue.
     */
    public boolean overflow = false; // detect overflow
    public float lastTouchX; // last touched X
    /**
     * Set while a drag has crossed back past startAngle; the thumb is then pinned at startAngle
     * and the label at 0.
     */
    public boolean wrapped = false; // figure out if the stop angle is passed

    public CircleSeekBar(Context context) {
        super(context);

        init(null, 0);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public CircleSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    public void setTypeface(Typeface tf) {
    }

    // Initialize the control.
    public final void init(AttributeSet attrs, int defStyle) {

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CircleSeekBar, defStyle, 0);
        // Attributes must be read first, because every paint below takes its color, width or
        // typeface from fields this call fills in.
        readAttributes(a);

        // Set up the paints
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setShader(sweepShader);
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeMiter(strokeMiter);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setColor(Color.CYAN);
        p1.setAlpha(204);

        thumbOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbOuterPaint.setColor(thumbOuterColor);
        thumbOuterPaint.setStrokeWidth(thumbRadius + 10);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize);
        if (typeface != null)
            textPaint.setTypeface(typeface);
        thumbInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbInnerPaint.setStrokeWidth(thumbRadius);
        thumbInnerPaint.setColor(thumbInnerColor);


        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.FILL);

        // valueToAngle adds 90 degrees and this removes it again: with maxValue 100 and
        // initPosition 25 it gives 180 - 90 = 90, which degreesToRadians maps to 2π, the three
        // o'clock point, and over a 0 to 360 span the label becomes angleToValue(90) = 25.
        currentAngle = (int) valueToAngle(initPosition) - 90;
        if (currentAngle > maxAngle) {
            currentAngle = maxAngle;
        }
        angle = degreesToRadians(currentAngle > maxAngle ? maxAngle : currentAngle);
        setText(String.valueOf(angleToValue(currentAngle)));
        invalidate();
    }

    /**
     * Scales a value linearly to 360 degrees and adds 90: with maxValue 100, 25 gives 360 / 4 + 90
     * = 180; zero, and any value at or above maxValue, give 90.
     */
    public final double valueToAngle(int value) {
        if (value != 0 && value < maxValue)
            return ((360d) / ((double) maxValue / value)) + 90;
        else
            return 90;
    }

    /**
     * Converts an angle in degrees to the value of the selected part
     * @param degrees float
     * @return int
     */
    public final int angleToValue(float degrees) {
        // Works out to maxValue * (degrees - startAngle) / (maxAngle - startAngle): over a 0 to
        // 360 span with maxValue 100, 90 degrees gives a ratio of 4 and a value of 25. At degrees
        // equal to startAngle the float ratio is infinite and the result is 0.
        float selectedRatio = (float) (maxAngle - startAngle) / (degrees - startAngle);
        return (int) ((maxValue) / selectedRatio);
    }

    public final int spanToValue(float value) {
        // Same scaling as angleToValue, but for a span already measured from startAngle, so 0 maps
        // to 0.
        float selectedRatio = (float) (maxAngle - startAngle) / (value);
        return (int) ((maxValue) / selectedRatio);
    }

    /**
     * @return the max value
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * @return the displaying value
     */
    public int getValue() {
        // Parses the label instead of recomputing from the angle, so it returns whatever the last
        // setText wrote.
        return Integer.valueOf(displayText.replace("%", ""));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Moves the origin to the view center, around which arcBounds and thumbPosition are built.
        // Canvas arcs start at three o'clock, so the + 270 in the arc calls below moves degree 0
        // of the fields to the top.
        canvas.translate(centerOffset, centerOffset);
        // draw the arc
        canvas.drawArc(arcBounds, startAngle + 270, maxAngle - startAngle, false, arcPaint);

        canvas.drawArc(arcBounds, startAngle + 270, maxAngle - startAngle, false, arcPaint);

        // draw the progress
        canvas.drawArc(arcBounds, startAngle + 270, currentAngle > maxAngle ?
                maxAngle - startAngle : currentAngle - startAngle, false, progressPaint);

        // draw the outer ring of thumb
        canvas.drawCircle(thumbPosition[0], thumbPosition[1], thumbRadius, thumbOuterPaint);
        // draw the inner circle of thumb
        canvas.drawCircle(thumbPosition[0], thumbPosition[1], (float) (thumbRadius / 1.2), thumbInnerPaint);
        // draw the value in the middle
        textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);
        // The label is centered horizontally by half its measured width, and adding half the
        // text-bounds height to the center y lowers the baseline so the glyphs sit about centered
        // vertically.
        if (showText)
            canvas.drawText(displayText, arcBounds.centerX() - textPaint.measureText(displayText) / 2,
                    arcBounds.centerY() + textBounds.height() / 2, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure the desired sizes
        int desiredHeight = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int desiredWidth = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // use the minimum
        int min = Math.min(desiredWidth, desiredHeight);
        // Both sides take the smaller of the two default sizes, so the view stays square and one
        // radius fits both axes.
        setMeasuredDimension(min, min);

        centerOffset = (float) (min * 0.5);
        radius = centerOffset - thumbRadius; // calculate the radius

        arcBounds.set(-radius, -radius, radius, radius); // set up the rectangle of arc
        innerBounds.set(-radius / 2, -radius / 2, radius / 2, radius / 2); // set up the half-size rectangle
        // The thumb point depends on radius, so it is recomputed each time the size changes.
        updatePosition(); // update thumb position
    }

    @Override
    public void onRestoreInstanceState(Parcelable restoreState) {
        // Expects the Bundle built by onSaveInstanceState, which carries the framework state under
        // "parent".
        Bundle savedState = (Bundle) restoreState;
        Parcelable parcel = savedState.getParcelable("parent");
        super.onRestoreInstanceState(parcel);

        angle = savedState.getFloat("angle");
        // Only the radian angle comes back; degrees and label are derived from it with the current
        // maxValue.
        currentAngle = angleToDegrees(angle);
        setText(String.valueOf(angleToValue(currentAngle)));
        updatePosition();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        Bundle state = new Bundle();
        state.putParcelable("parent", superState);

        // Only the thumb angle is stored; maxValue and the other settings come again from
        // attributes or setters.
        state.putFloat("angle", angle);
        return state;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Shifting the touch point to the circle center lets atan2 give the thumb angle directly.
        float x = e.getX() - centerOffset;
        float y = e.getY() - centerOffset;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                angle = (float) Math.atan2(y, x);
                overflow = false;
                wrapped = false;
                dragging = true;

                // determine if angle is passed the maximum
                currentAngle = angleToDegrees(angle);
                // A press beyond maxAngle is clamped and flagged; the angle field already holds
                // the touch angle, but the thumb point and label stay as they were.
                if (currentAngle > maxAngle) {
                    overflow = true;
                    currentAngle = maxAngle;
                }

                if (!overflow) {
                    // display the value of selected part
                    setText(String.valueOf(angleToValue(currentAngle)));

                    // update the thumb position and draw it on the new position
                    updatePosition();
                    invalidate();
                }

                // fire a change event
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    angle = (float) Math.atan2(y, x);
                    // The chain below runs only its first matching branch and uses the last angle
                    // and last x to infer which way the finger crossed the top seam, where degrees
                    // jump between 359 and 0: a drop from above 60 to below 60 while moving right
                    // sets overflow, a jump from the first quarter into 270 to 359 while moving
                    // left sets wrapped, and the later branches set or clear the flags as the
                    // angle passes maxAngle or startAngle.
                    int newAngle = angleToDegrees(angle);

                    /**
                     * determine the new angle and some overflow case tests
                     */
                    if (lastAngle > newAngle && newAngle < 60 && x > lastTouchX && lastAngle > 60) {
                        // This branch raises overflow only while wrapped is clear, so it cannot
                        // set both flags.
                        if (!overflow && !wrapped)
                            overflow = true;
                    } else if (lastAngle >= startAngle && lastAngle <= 90 && newAngle <= 359 && newAngle >= 270 && x < lastTouchX) {
                        if (!wrapped && !overflow)
                            wrapped = true;
                    } else if (newAngle >= maxAngle && !wrapped && lastAngle < newAngle) {
                        overflow = true;
                    } else if (newAngle < maxAngle && overflow && lastAngle > maxAngle) {
                        overflow = false;
                    } else if (newAngle < startAngle && lastAngle > newAngle && !overflow) {
                        wrapped = true;
                    } else if (wrapped && lastAngle < newAngle && newAngle > startAngle && newAngle < maxAngle) {
                        wrapped = false;
                    }

                    if (overflow) {
                        // Pinned one degree short of maxAngle, while the label shows the full
                        // maxValue.
                        currentAngle = maxAngle - 1;
                        setText(String.valueOf(maxValue));
                        angle = degreesToRadians(currentAngle);

                        updatePosition();
                    } else if (wrapped) {
                        currentAngle = startAngle;
                        angle = degreesToRadians(currentAngle);

                        setText(String.valueOf(0));

                        updatePosition();
                    } else {
                        currentAngle = angleToDegrees(angle);

                        setText(String.valueOf(angleToValue(currentAngle)));

                        updatePosition();
                    }
                    invalidate();

                    if (listener != null) {
                        // The reported progress is parsed back from the label, so it is maxValue
                        // or 0 while a flag is set, and the scaled angle otherwise.
                        listener.onProgressChanged(this,
                                Integer.parseInt(displayText.replace("%", "")), true);
                    }
                    lastAngle = newAngle;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Stops a scrolling parent from taking over the gesture while the thumb is dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Stored for every action, including the press, so the next move can tell its horizontal
        // direction.
        lastTouchX = x;
        // Returning true keeps this view receiving the rest of the gesture, even when the press
        // lands away from the circle.
        return true;
    }

    /**
     * position is the displayed value; the thumb is placed at its scaled angle, as in init.
     */
    public void setInitPosition(int position) {
        initPosition = position;
        setText(String.valueOf(initPosition));
        // Same round trip as init: with maxValue 100, position 50 gives valueToAngle 270, and 270
        // - 90 = 180 degrees is the bottom of the circle.
        angle = degreesToRadians((int) valueToAngle(initPosition) - 90);
        // Recomputed from the radian value so that currentAngle lies in the 0 to 359 range that
        // angleToDegrees returns.
        currentAngle = angleToDegrees(angle);
        updatePosition();
        invalidate();
    }

    public void setMax(int max) {
        maxValue = max;
        // The thumb angle is kept and only the label is rescaled: over a 0 to 360 span, 90 degrees
        // reads 25 with max 100 and 50 with max 200.
        setText(String.valueOf(angleToValue(currentAngle)));
        updatePosition();
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
    }

    public void setValue(float value) {

        // Values at or above maxValue leave the bar unchanged.
        if (value < maxValue) {
            double ratio = value / maxValue;

            currentAngle = (int) degreesToRadians(angleToDegrees((float) (ratio * 360))) + 1;
            angle = degreesToRadians(currentAngle);
            setText(String.valueOf(angleToValue(currentAngle)));

            updatePosition();
            invalidate();
        }
    }

    // read the attributes from XML file
    public final void readAttributes(TypedArray a) {
        try {
            // Indices are positions in the CircleSeekBar styleable; a missing font attribute falls
            // back to a fixed asset path.
            fontPath = a.getString(10) != null ?
                    a.getString(10)
                    : "font/IRANSansMobile_Medium_FaNum.ttf";
            // Loads the font from the app assets; a path that cannot be found makes this throw,
            // and the finally block still recycles the array.
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);

            strokeWidth = a.getInteger(13, 16);
            strokeMiter = a.getInteger(12, 16);
            // The fallback 8 is in pixels; getDimension converts an XML dimension to pixels.
            thumbRadius = a.getDimension(5, 8);
            maxValue = a.getInteger(2, 100);

            String progressColorVal = a.getString(11);
            String arcColorVal = a.getString(14);
            String thumbInnerVal = a.getString(3);
            String thumbOuterVal = a.getString(4);
            String textColorVal = a.getString(8);

            textSize = a.getDimensionPixelSize(9, 25);

            initPosition = a.getInteger(1, 0);
            startAngle = a.getInteger(7, 0);
            maxAngle = a.getInteger(0, 360);
            showText = a.getBoolean(6, true);

            // The first move comparison starts as if the last angle were at the end of the span.
            lastAngle = maxAngle;

            // When initPosition is below startAngle it is replaced by spanToValue(startAngle);
            // with startAngle 0 this never fires for non-negative positions.
            if (initPosition < startAngle) {
                initPosition = spanToValue(startAngle);
            }

            // Each color arrives as a string for Color.parseColor; a missing or unparsable string
            // falls back to a fixed color.
            if (progressColorVal != null) {
                try {
                    progressColor = Color.parseColor(progressColorVal);
                } catch (IllegalArgumentException e) {
                    progressColor = Color.DKGRAY;
                }
            } else {
                progressColor = Color.DKGRAY;
            }

            if (arcColorVal != null) {
                try {
                    arcColor = Color.parseColor(arcColorVal);
                } catch (IllegalArgumentException e) {
                    arcColor = Color.CYAN;
                }
            } else {
                arcColor = Color.CYAN;
            }

            if (thumbInnerVal != null) {
                try {
                    thumbInnerColor = Color.parseColor(thumbInnerVal);
                } catch (IllegalArgumentException e) {
                    thumbInnerColor = Color.CYAN;
                }
            } else {
                thumbInnerColor = Color.CYAN;
            }
            if (thumbOuterVal != null) {
                try {
                    thumbOuterColor = Color.parseColor(thumbOuterVal);
                } catch (IllegalArgumentException e) {
                    thumbOuterColor = Color.CYAN;
                }
            } else {
                // A missing outer thumb color falls back to dark gray, while an unparsable one
                // just above gets cyan.
                thumbOuterColor = Color.DKGRAY;
            }

            if (textColorVal != null) {
                try {
                    textColor = Color.parseColor(textColorVal);
                } catch (IllegalArgumentException e) {
                    textColor = Color.CYAN;
                }
            } else {
                textColor = Color.CYAN;
            }
        } finally {
            // The TypedArray must be recycled once read; doing it in finally covers an exception
            // from any read above.
            a.recycle();
        }
    }

    public final void updatePosition() {
        thumbPosition = pointOnCircle(angle);
    }

    private void setText(String value) {
        // Every label gets a "%" suffix, which getValue and the move handler strip before parsing.
        displayText = value + "%";
    }

    /**
     * Calculates the position of a point on the circle
     */
    public final float[] pointOnCircle(float angle) {
        // Works in the atan2 frame, so the point is relative to the center with y growing
        // downward.
        float x = (float) (radius * Math.cos(angle));
        float y = (float) (radius * Math.sin(angle));
        return new float[]{x, y};
    }

    /**
     * Convert degree to radians
     *
     * @return float
     */
    public final float degreesToRadians(int degree) {
        // Adds 270 before converting, so 0 degrees (top) becomes 1.5π and 90 degrees becomes 2π,
        // which point up and right on a y-down canvas.
        return (float) (2 * Math.PI * (degree + 270) / 360);
    }

    /**
     * Convert radians to degree
     *
     * @return int
     */
    public final int angleToDegrees(float rad) {
        // Inverse of degreesToRadians: the turn fraction is moved into [0, 1), scaled to degrees,
        // shifted back by 270 and wrapped by 360 when negative; a point straight above the center
        // gives -π/2, which is a 0.75 turn, and 270 - 270 = 0.
        float angle = (float) (rad / (2 * Math.PI));
        angle = angle < 0 ? angle + 1 : angle;
        int degree = (int) ((angle * 360) - 270);
        return degree < 0 ? degree + 360 : degree;
    }
}
