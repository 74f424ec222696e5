/*
 * A FrameLayout that carries a checked flag and exposes it as state_checked, but unlike
 * AutoCheckableLayout it never changes that flag on click. Callers change it through setChecked or
 * toggle. It installs itself as the View's click listener and forwards each click to a listener
 * set from outside, which it keeps separately. CheckedChangeListener hears about real changes
 * before the new value is stored.
 */
package com.nh.utils.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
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
public class CheckableLayout extends FrameLayout implements Checkable, View.OnClickListener {
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public boolean checked = false;
    public CheckedChangeListener checkedChangeListener;
    public OnClickListener userClickListener;


    public CheckableLayout(@NonNull Context context) {
        super(context);

        // init uses none of its arguments and only sets up the click routing, so the values passed
        // here have no effect.
        init(context, null, 0, 0);
    }

    public CheckableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0, 0);
    }

    public CheckableLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                           @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CheckableLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                           @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context, attrs, defStyleAttr, defStyleRes);
    }


    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // This hands this view to the override below, which is the only path that reaches the real
        // View listener.
        setOnClickListener(this);
    }

    public CheckedChangeListener getOnCheckedChangeListener() {
        return checkedChangeListener;
    }


    public OnClickListener getOnClickListener() {
        return userClickListener;
    }


    @Override
    public boolean isChecked() {
        return checked;
    }


    @Override
    public void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        // With no outside listener a click does nothing visible, yet the view stays clickable
        // because init registered a listener.
        if (userClickListener != null)
            userClickListener.onClick(v);
    }


    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra slot is reserved for the state_checked entry merged below.
        final int[] states = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked())
            mergeDrawableStates(states, CHECKED_STATE_SET);
        return states;
    }


    @Override
    public void setChecked(boolean checked) {
        // The listener runs before the assignment, so isChecked() inside it still reports the
        // previous value. setChecked(false) on an unchecked view notifies nobody but still
        // refreshes the drawables.
        if (checkedChangeListener != null && this.checked != checked)
            checkedChangeListener.onCheckedChanged(this, checked);
        this.checked = checked;
        refreshDrawableState();
    }


    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }


    @Override
    public void setOnClickListener(OnClickListener l) {
        if (l == this)
            super.setOnClickListener(l);
        else
            userClickListener = l;
    }


    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(CheckableLayout layout, boolean checked);
    }

}
