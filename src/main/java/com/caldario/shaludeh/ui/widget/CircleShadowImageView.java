/*
 * Image view that paints a circular drop shadow behind itself. onMeasure derives a shadow offset
 * and radius from the measured width and rebuilds a ShadowDrawable background from them and the
 * three colors. It then shrinks the measured width and adds bottom padding to leave room for the
 * shadow. The color setters rebuild the background with the sizes from the last measure.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.caldario.shaludeh.R;

import unnamed.ShadowDrawable;

public class CircleShadowImageView extends AppCompatImageView {

    public int shadowStarColor;
    public int shadowEndColor;
    public int fillColor;

    public boolean paddingApplied = false;
    public int shadowOffset;
    public int shadowRadius;

    public CircleShadowImageView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public CircleShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public CircleShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleShadowImageView, defStyle, 0);

        shadowStarColor = typedArray.getColor(2, 0x4C000000);
        shadowEndColor = typedArray.getColor(1, 0x00000000);
        fillColor = typedArray.getColor(0, 0xFFFFFFFF);

        typedArray.recycle();
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getShadowEndColor() {
        return shadowEndColor;
    }

    public int getShadowStarColor() {
        return shadowStarColor;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int size = getMeasuredWidth();

        // Sizes scale with the first-pass width: 200 px gives an offset of 10 and a radius of 100
        // - 20 = 80.
        shadowOffset = size / 20;
        shadowRadius = size / 2;
        shadowRadius = shadowRadius - shadowOffset * 2;

        updateBackground();

        // Measures again with the width reduced by twice the offset, never below 0, keeping the
        // original mode and the height spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - shadowOffset * 2),
                MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);

        // onMeasure runs many times, so this flag stops the extra bottom padding from being added
        // on every pass.
        if (!paddingApplied) {
            paddingApplied = true;
            setPadding(getPaddingLeft(),
                    getPaddingTop(),
                    getPaddingRight(),
                    getPaddingBottom() + shadowOffset * 2);
        }
    }

    public void setFillColor(int color) {
        fillColor = color;
        updateBackground();
    }

    public void setShadowEndColor(int color) {
        shadowEndColor = color;
        updateBackground();
    }

    public void setShadowStarColor(int color) {
        shadowStarColor = color;
        updateBackground();
    }

    public final void updateBackground() {
        // The fill color is wrapped in a single-entry ColorStateList; radius and offsets come from
        // the last onMeasure and are 0 before the first one.
        ShadowDrawable shadowDrawableCompat = new ShadowDrawable(shadowStarColor, shadowEndColor, shadowRadius,
                new ColorStateList(new int[][]{{0}}, new int[]{fillColor}), shadowOffset, shadowOffset, 500);
        setBackground(shadowDrawableCompat);
    }
}
