package com.nh.utils.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.WrappedDrawable;

/**
 * A text view whose compound drawables follow a top gravity: with gravity TOP they are drawn at
 * the top of the view, beside the first line, instead of centred on the view's height. The text
 * counterpart of EditTextWithDrawableGravity.
 */
@SuppressWarnings("unused")
public class TextViewWithDrawableGravity extends AppCompatTextView {

    public TextViewWithDrawableGravity(Context context) {
        super(context);
    }

    public TextViewWithDrawableGravity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithDrawableGravity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if ((getGravity() & Gravity.TOP) == Gravity.TOP) {
            Drawable[] wrapped = new Drawable[4];
            Drawable[] compounds = getCompoundDrawables();
            for (int i = 0; i < compounds.length; i++) {
                Drawable cd = compounds[i];
                if (cd != null && !(cd instanceof WrappedDrawable)) {
                    cd.setBounds(0, 0, cd.getIntrinsicWidth(), cd.getIntrinsicHeight());
                    Drawable dw = new WrappedDrawable(cd);
                    dw.setBounds(0, 0, cd.getIntrinsicWidth(), cd.getIntrinsicHeight());
                    wrapped[i] = dw;
                } else {
                    wrapped[i] = cd;
                }
            }
            super.setCompoundDrawables(wrapped[0], wrapped[1], wrapped[2], wrapped[3]);
        }
    }
}
