// Stand-in for tab-digit's TabDigit (not served): a rounded tab showing one character of a
// sequence; start() flips it to the next character (after the last one it wraps to the first).
package com.xenione.digit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TabDigit extends View {

    private static final char[] DEFAULT_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    private final Paint tabPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tab = new RectF();
    private char[] chars = DEFAULT_CHARS;
    private int index;
    private int padding;
    private int cornerSize;

    public TabDigit(Context context) {
        this(context, null);
    }

    public TabDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabPaint.setColor(Color.parseColor("#333333"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(48);
    }

    public void setChars(char[] chars) {
        this.chars = chars;
        index = 0;
        requestLayout();
        invalidate();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setPadding(int padding) {
        this.padding = padding;
        requestLayout();
        invalidate();
    }

    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
        invalidate();
    }

    /** Flips the tab over to the next character of the sequence. */
    public void start() {
        animate().scaleY(0f).setDuration(150).withEndAction(() -> {
            index = (index + 1) % chars.length;
            invalidate();
            animate().scaleY(1f).setDuration(150).start();
        }).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (textPaint.measureText("8") + 2 * padding);
        int height = (int) (textPaint.descent() - textPaint.ascent() + 2 * padding);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        tab.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(tab, cornerSize, cornerSize, tabPaint);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(chars[index]), getWidth() / 2f, baseline, textPaint);
    }
}
