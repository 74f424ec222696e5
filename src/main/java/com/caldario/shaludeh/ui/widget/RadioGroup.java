/*
 * Keeps at most one checked child in a LinearLayout whose children are all CompoundButtons, and
 * records the index of the checked one. onFinishInflate and addView(View) attach the shared
 * childCheckListener to every child. When a child becomes checked, the listener first notifies the
 * user listener and then unchecks every other child.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.briravik.android.internal.HeapInternal;

public class RadioGroup extends LinearLayout
{

    public CompoundButton.OnCheckedChangeListener userCheckListener;
    /**
     * Index of the last child checked; -1 until a check happens, and left unchanged when that
     * child is later unchecked.
     */
    public int                                    checkedPosition = -1;
    /**
     * The user listener is called first, for every change, including the unchecks this loop
     * causes. Those unchecks call back here with isChecked false, so the loop does not recurse further.
     */
    public CompoundButton.OnCheckedChangeListener childCheckListener =
            (CompoundButton compoundButton, boolean isChecked) -> {
                HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(
                                compoundButton, isChecked);
                if (this.userCheckListener != null)
                    this.userCheckListener.onCheckedChanged(compoundButton, isChecked);

                if (isChecked) {
                    // Checking child 2 of three sets children 0 and 1 to false and leaves 2 true,
                    // then records 2.
                    for (int i = 0; i < getChildCount(); i++) {
                        CompoundButton view = (CompoundButton) getChildAt(i);
                        view.setChecked(view == compoundButton);
                        if (view == compoundButton)
                            this.checkedPosition = i;
                    }
                }
            };

    public RadioGroup(Context context)
    {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public int getCheckedPosition()
    {
        return checkedPosition;
    }

    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener()
    {
        return userCheckListener;
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // Children declared in XML exist only once inflation is done, so listeners are attached
        // here.
        attachChildListeners();
    }

    @Override
    public void addView(View child)
    {
        super.addView(child);
        // Reattaches the listener to every child after each addView(View), so a child added this
        // way joins the group.
        attachChildListeners();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener)
    {
        userCheckListener = listener;
    }

    /**
     * A child that is not a CompoundButton makes the cast throw ClassCastException.
     */
    public final void attachChildListeners()
    {
        for (int i = 0; i < getChildCount(); i++) {
            ((CompoundButton) getChildAt(i))
                    .setOnCheckedChangeListener(childCheckListener);
        }
    }

}
