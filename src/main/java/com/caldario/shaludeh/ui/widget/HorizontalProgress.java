package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A survey answer bar: a rounded track in the background colour, filled from the start edge (the
 * right edge in RTL) up to the progress in the progress colour, with the answer title at the start
 * and the percentage at the end.
 */
public class HorizontalProgress extends View {

    public int min = 0;
    public int max = 100;
    public int progress;
    public String title = "";

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public HorizontalProgress(Context context) {
        this(context, null);
    }

    public HorizontalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setColor(0xFF009688);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(13 * density);
        setMinimumHeight((int) (36 * density));
    }

    public void setColors(int progressColor, int backgroundColor) {
        progressPaint.setColor(progressColor);
        trackPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    /**
     * The filled share of the bar, 0 to 1; progress outside min..max is clamped.
     */
    public final float fraction() {
        if (max <= min) {
            return 0f;
        }
        float f = (progress - min) / (float) (max - min);
        return Math.max(0f, Math.min(1f, f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 4f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float filled = w * fraction();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        if (filled > 0) {
            if (rtl) {
                rect.set(w - filled, 0, w, h);
            } else {
                rect.set(0, 0, filled, h);
            }
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }

        float pad = h / 3f;
        float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        String percent = progress + "%";
        float percentWidth = textPaint.measureText(percent);
        CharSequence shown = TextUtils.ellipsize(title, new android.text.TextPaint(textPaint),
                Math.max(0f, w - percentWidth - 3 * pad), TextUtils.TruncateAt.END);
        float titleWidth = textPaint.measureText(shown, 0, shown.length());
        if (rtl) {
            canvas.drawText(shown, 0, shown.length(), w - pad - titleWidth, baseline, textPaint);
            canvas.drawText(percent, pad, baseline, textPaint);
        } else {
            canvas.drawText(shown, 0, shown.length(), pad, baseline, textPaint);
            canvas.drawText(percent, w - pad - percentWidth, baseline, textPaint);
        }
    }
}
