/*
 * A text view that colors its compound drawables from a ColorStateList given by the
 * ctt_drawableTint attribute or by setCompoundsColorFilter. init applies a single-color list once
 * to the drawables already set. A stateful list is resolved again in drawableStateChanged on each
 * state change, such as pressed or focused.
 */
package com.nh.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.nh.libraryhome.R;

@SuppressWarnings("unused")
public class CompoundTintableTextView extends TextViewWithDrawableGravity {
    public ColorStateList tintList;

    public CompoundTintableTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CompoundTintableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CompoundTintableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CompoundTintableTextView, defStyleAttr, 0);

        if (ta.hasValue(R.styleable.CompoundTintableTextView_ctt_drawableTint)) {
            tintList = ta.getColorStateList(R.styleable.CompoundTintableTextView_ctt_drawableTint);

            if (!tintList.isStateful())
                setCompoundsColorFilter(tintList.getDefaultColor());
        }

        ta.recycle();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // tintList stays null until init runs, which also guards calls made during the superclass
        // constructor.
        if (tintList != null && tintList.isStateful())
            applyTint();
    }

    private void setCompoundsColorFilter(@ColorInt int color) {
        final Drawable[] compounds = getCompoundDrawables();
        for (Drawable cd : compounds) {
            // getCompoundDrawables returns left, top, right and bottom, with null for unset sides.
            // Each drawable is mutated first so a shared resource drawable is not tinted
            // elsewhere.
            if (cd != null)
                cd.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setCompoundsColorFilter(ColorStateList tintList) {
        this.tintList = tintList;
        setCompoundsColorFilter(tintList.getColorForState(getDrawableState(), 0));
    }

    public final void applyTint() {
        // This needs tintList to be set, and a state with no matching entry gives color 0.
        setCompoundsColorFilter(tintList.getColorForState(getDrawableState(), 0));
    }
}
