/*
 * A FrameLayout that flips its own checked state on every click and exposes it as the standard
 * checked drawable state, so a selector background or foreground can follow it. It registers
 * itself as the real View click listener and keeps any listener set from outside, calling that one
 * after the toggle. CheckedChangeListener hears about each real change before the new value is
 * stored.
 */
package com.nh.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.briravik.android.internal.HeapInternal;

@SuppressWarnings("ALL")
public class AutoCheckableLayout extends FrameLayout implements Checkable, View.OnClickListener
{
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public boolean checked = false;
    public CheckedChangeListener checkedChangeListener;
    public OnClickListener userClickListener;


    public AutoCheckableLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        init(context, attrs, 0, 0);
    }

    public AutoCheckableLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                               @AttrRes int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr, 0);
    }


    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes)
    {
        // Passing this goes through the override below to the real View listener, while every
        // other listener is only stored.
        setOnClickListener(this);
    }

    public CheckedChangeListener getOnCheckedChangeListener()
    {
        return checkedChangeListener;
    }


    public OnClickListener getOnClickListener()
    {
        return userClickListener;
    }


    @Override
    public boolean isChecked()
    {
        return checked;
    }


    @Override
    public void onClick(View v)
    {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        // The toggle runs first, so the outside listener already sees the new isChecked() value.
        toggle();
        if (userClickListener != null)
            userClickListener.onClick(v);
    }


    @Override
    public int[] onCreateDrawableState(int extraSpace)
    {
        // Asks for one spare slot so mergeDrawableStates has room to append state_checked; without
        // it there would be no free entry for the merge.
        final int[] states = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked())
            mergeDrawableStates(states, CHECKED_STATE_SET);
        return states;
    }


    @Override
    public void setChecked(boolean checked)
    {
        // This fires only on an actual change and before the field is written, so inside the
        // callback isChecked() still returns the old value. refreshDrawableState runs every time.
        if (checkedChangeListener != null && this.checked != checked)
            checkedChangeListener.onCheckedChanged(this, checked);
        this.checked = checked;
        refreshDrawableState();
    }


    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener)
    {
        this.checkedChangeListener = checkedChangeListener;
    }


    @Override
    public void setOnClickListener(OnClickListener l)
    {
        if (l == this)
            super.setOnClickListener(l);
        else
            userClickListener = l;
    }


    @Override
    public void toggle()
    {
        setChecked(!checked);
    }

    public interface CheckedChangeListener
    {
        void onCheckedChanged(AutoCheckableLayout layout, boolean checked);
    }

}
