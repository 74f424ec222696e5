/*
 * An image view that toggles its checked state on each click and publishes it as state_checked so
 * stateful drawables can react. The View's click slot holds the internal listener, while
 * setOnClickListener only records the caller's listener. That listener is invoked after the
 * toggle, and any exception it throws is discarded.
 */
package com.nh.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.briravik.android.internal.HeapInternal;

@SuppressWarnings("ALL")
public class CheckableImageView extends AppCompatImageView implements Checkable
{
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public boolean checked = false;

    public OnClickListener userClickListener;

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

    public CheckableImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    public CheckableImageView(Context context)
    {
        super(context);
        init();
    }


    @Override
    public void drawableStateChanged()
    {
        super.drawableStateChanged();
        invalidate();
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
        // Nothing happens when the value is unchanged, so the drawable state is refreshed only on
        // real changes.
        if (checked != this.checked)
        {
            this.checked = checked;
            refreshDrawableState();
        }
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

    public final void init()
    {
        // This must go through super, because this class's own setOnClickListener would just store
        // the internal listener as the user's. It works from the constructor because field
        // initializers, including internalClickListener, have already run once super() returns.
        super.setOnClickListener(internalClickListener);
    }
}
