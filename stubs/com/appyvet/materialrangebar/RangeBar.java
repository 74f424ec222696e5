// Stand-in for materialrangebar's RangeBar (not served): a horizontal bar of ticks from tickStart
// to tickEnd (0 to 5 by default, step 1, so a tick's index is its value) holding a right pin and,
// on a range bar (mrb_rangeBar="true"), a left pin, each on a tick. Dragging moves the nearer pin
// (the right one on a single-pin bar, the default); the pins' values are reported as text.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.caldario.shaludeh.R;

public class RangeBar extends View {

    private float tickStart;
    private float tickEnd;
    private float tickInterval;
    private boolean isRangeBar;
    private boolean drawTicks = true;
    private int leftIndex;
    private int rightIndex;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeBar);
        tickStart = a.getFloat(R.styleable.RangeBar_mrb_tickStart, 0f);
        tickEnd = a.getFloat(R.styleable.RangeBar_mrb_tickEnd, 5f);
        tickInterval = a.getFloat(R.styleable.RangeBar_mrb_tickInterval, 1f);
        isRangeBar = a.getBoolean(R.styleable.RangeBar_mrb_rangeBar, false);
        a.recycle();
        if (tickInterval <= 0 || tickEnd < tickStart) {
            tickInterval = 1f;
            tickEnd = tickStart;
        }
        rightIndex = getTickCount() - 1;
        barPaint.setColor(Color.parseColor("#CCCCCC"));
        barPaint.setStrokeWidth(2 * density);
        activePaint.setColor(Color.parseColor("#3F51B5"));
        activePaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.parseColor("#3F51B5"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    /**
     * Puts the pins on the given ticks (0-based); out-of-range indices are refused. A single-pin
     * bar has no left pin, so leftPinIndex is not used there.
     */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        if (!isRangeBar) leftPinIndex = 0;
        if (leftPinIndex < 0 || rightPinIndex >= getTickCount() || leftPinIndex > rightPinIndex) {
            throw new IllegalArgumentException("Pin index left " + leftPinIndex + ", right "
                    + rightPinIndex + " is out of bounds. Check that it is between 0 and "
                    + (getTickCount() - 1));
        }
        leftIndex = leftPinIndex;
        rightIndex = rightPinIndex;
        invalidate();
    }

    public String getRightPinValue() {
        return valueText(rightIndex);
    }

    private String valueText(int index) {
        float value = tickStart + index * tickInterval;
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setDrawTicks(boolean drawTicks) {
        this.drawTicks = drawTicks;
        invalidate();
    }

    private float margin() {
        return 16 * density;
    }

    private float tickX(int index) {
        int count = getTickCount();
        float width = getWidth() - 2 * margin();
        return margin() + (count <= 1 ? 0 : width * index / (count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.7f;
        canvas.drawLine(tickX(0), y, tickX(getTickCount() - 1), y, barPaint);
        if (drawTicks) {
            for (int i = 0; i < getTickCount(); i++) {
                canvas.drawCircle(tickX(i), y, 2 * density, barPaint);
            }
        }
        canvas.drawLine(tickX(leftIndex), y, tickX(rightIndex), y, activePaint);
        if (isRangeBar) {
            canvas.drawCircle(tickX(leftIndex), y, 8 * density, activePaint);
            canvas.drawText(valueText(leftIndex), tickX(leftIndex), y - 14 * density, textPaint);
        }
        canvas.drawCircle(tickX(rightIndex), y, 8 * density, activePaint);
        canvas.drawText(valueText(rightIndex), tickX(rightIndex), y - 14 * density, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int nearest = 0;
                for (int i = 1; i < getTickCount(); i++) {
                    if (Math.abs(tickX(i) - event.getX()) < Math.abs(tickX(nearest) - event.getX())) nearest = i;
                }
                boolean moveLeft = isRangeBar && (nearest < leftIndex
                        || (nearest < rightIndex && nearest - leftIndex < rightIndex - nearest));
                if (moveLeft) leftIndex = nearest;
                else rightIndex = Math.max(nearest, leftIndex);
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
