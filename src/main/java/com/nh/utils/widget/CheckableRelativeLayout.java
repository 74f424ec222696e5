/*
 * A RelativeLayout holding a checked flag that drawables see as state_checked. It has no click
 * handling, so the flag changes only through setChecked or toggle, and each of them refreshes the
 * drawable state.
 */
package com.nh.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

@SuppressWarnings("ALL")
public class CheckableRelativeLayout extends RelativeLayout implements Checkable
{


    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public boolean checked;

    public CheckableRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean isChecked()
    {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace)
    {
        // One extra slot leaves room for mergeDrawableStates to add state_checked.
        final int[] states = super.onCreateDrawableState(extraSpace + 1);

        if (checked)
            mergeDrawableStates(states, CHECKED_STATE_SET);
        return states;
    }

    @Override
    public void setChecked(boolean checked)
    {
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public void toggle()
    {
        // This flips the field directly instead of calling setChecked, so a subclass that
        // overrides setChecked is bypassed.
        this.checked = !checked;
        refreshDrawableState();
    }
}
