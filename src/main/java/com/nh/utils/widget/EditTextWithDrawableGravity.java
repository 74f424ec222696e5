/*
 * An edit text that, when its gravity includes TOP, replaces each compound drawable with a
 * WrappedDrawable sized to the drawable's intrinsic size. The check runs each time drawables are
 * set, so a later gravity change does not wrap them again or remove the wrappers.
 */
package com.nh.utils.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import unnamed.WrappedDrawable;

@SuppressWarnings("unused")
public class EditTextWithDrawableGravity extends AppCompatEditText
{
    public EditTextWithDrawableGravity(Context context)
    {
        super(context);
    }

    public EditTextWithDrawableGravity(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public EditTextWithDrawableGravity(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom)
    {
        super.setCompoundDrawables(left, top, right, bottom);

        // Both TOP bits must be set: top matches, while center_vertical and bottom do not.
        if ((getGravity() & Gravity.TOP) == Gravity.TOP)
        {
            // The four slots follow the left, top, right, bottom order of getCompoundDrawables,
            // and unset sides stay null.
            Drawable[] tmp = new Drawable[4];
            Drawable[] compounds = getCompoundDrawables();
            for (int i = 0; i < compounds.length; i++)
            {
                Drawable cd = compounds[i];
                Drawable dw = null;
                if (cd != null)
                {
                    dw = new WrappedDrawable(cd);
                    cd.setBounds(0, 0, cd.getIntrinsicWidth(), cd.getIntrinsicHeight());
                    dw.setBounds(0, 0, cd.getIntrinsicWidth(), cd.getIntrinsicHeight());
                }
                tmp[i] = dw;
            }
            // This calls super, so this override is not re-entered and the wrappers are not
            // wrapped a second time.
            super.setCompoundDrawables(tmp[0], tmp[1], tmp[2], tmp[3]);
        }
    }
}
