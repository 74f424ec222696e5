/*
 * An image view that toggles on click like CheckableImageView and also tints its image from a
 * ColorStateList picked by the current drawable state. The list comes from the cti_tint attribute
 * or from setColorFilter(ColorStateList). Each click toggles checked, refreshDrawableState then
 * calls drawableStateChanged, and that re-picks the color. An entry for state_checked therefore
 * makes the tint follow the checked state.
 */
package com.nh.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.briravik.android.internal.HeapInternal;
import com.nh.libraryhome.R;

@SuppressWarnings("ALL")
public class CheckableTintableImageView extends AppCompatImageView implements Checkable
{
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public OnClickListener userClickListener;

    public ColorStateList tintList;
    public boolean checked = false;

    public OnClickListener internalClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
            toggle();
            if (userClickListener != null)
                try
                {
                    userClickListener.onClick(v);
                } catch (Exception ignore)
                {}
        }
    };

    public CheckableTintableImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CheckableTintableImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    @Override
    public void drawableStateChanged()
    {
        super.drawableStateChanged();
        // The null check also covers calls made from the superclass constructor, before init has
        // read the attribute. A list without states is applied once and needs no re-pick.
        if (tintList != null && tintList.isStateful())
            applyTint();
    }


    @Override
    public boolean isChecked()
    {
        return checked;
    }


    @Override
    public int[] onCreateDrawableState(int extraSpace)
    {
        final int[] states = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked())
            mergeDrawableStates(states, CHECKED_STATE_SET);
        return states;
    }


    @Override
    public void setChecked(boolean checked)
    {
        if (checked != this.checked)
        {
            this.checked = checked;
            refreshDrawableState();
        }
    }


    public void setColorFilter(ColorStateList tintList)
    {
        this.tintList = tintList;
        // A list with no entry matching the current drawable state yields color 0.
        super.setColorFilter(tintList.getColorForState(getDrawableState(), 0));
    }


    @Override
    public void setOnClickListener(OnClickListener l)
    {
        this.userClickListener = l;
    }


    @Override
    public void toggle()
    {
        setChecked(!checked);
    }

    public final void init(Context context, AttributeSet attrs, int tintAttr)
    {
        // The third argument serves as the default style attribute, not as a tint.
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CheckableTintableImageView, tintAttr, 0);
        tintList = ta.getColorStateList(R.styleable.CheckableTintableImageView_cti_tint);
        ta.recycle();
        if (tintList != null)
            applyTint();
        // This uses super so the internal toggle listener fills the View's click slot; the
        // override would only record it as the user's listener.
        super.setOnClickListener(internalClickListener);
    }

    public final void applyTint()
    {
        // This calls ImageView's int overload, not the ColorStateList one above, so tintList is
        // not reassigned.
        setColorFilter(tintList.getColorForState(getDrawableState(), 0));
    }
}
