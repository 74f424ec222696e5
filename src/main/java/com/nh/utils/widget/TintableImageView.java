package com.nh.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.nh.libraryhome.R;

/**
 * Image view whose color filter follows a ColorStateList (the cti_tint attribute) for the current
 * drawable state; the non-checkable sibling of CheckableTintableImageView.
 */
public class TintableImageView extends AppCompatImageView {

    public ColorStateList tintList;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CheckableTintableImageView, defStyleAttr, 0);
        tintList = ta.getColorStateList(R.styleable.CheckableTintableImageView_cti_tint);
        ta.recycle();
        if (tintList != null) {
            applyTint();
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (tintList != null && tintList.isStateful()) {
            applyTint();
        }
    }

    public void setColorFilter(ColorStateList tintList) {
        this.tintList = tintList;
        applyTint();
    }

    public final void applyTint() {
        setColorFilter(tintList.getColorForState(getDrawableState(), tintList.getDefaultColor()));
    }
}
