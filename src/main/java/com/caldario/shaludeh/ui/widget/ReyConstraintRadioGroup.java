/*
 * Keeps at most one of its RadioButton children checked inside a ConstraintLayout: once inflation
 * ends, each child gets childCheckListener, and checking one sets every other child unchecked.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briravik.android.internal.HeapInternal;
import com.rey.material.widget.RadioButton;

public class ReyConstraintRadioGroup extends ConstraintLayout
{
    public CompoundButton.OnCheckedChangeListener childCheckListener =
            (CompoundButton compoundButton, boolean isChecked) -> {
                HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(
                                compoundButton, isChecked);
                // The checks the loop clears call back here with isChecked false, so it ends after one
                // pass.
                if (isChecked) {
                    for (int i = 0; i < getChildCount(); i++) {
                        // Checking the second of three children sets the first and third to false
                        // and the second to true again.
                        boolean check = getChildAt(i) == compoundButton;
                        ((RadioButton) getChildAt(i)).setChecked(check);
                    }
                }
            };

    public ReyConstraintRadioGroup(Context context)
    {
        super(context);
    }

    public ReyConstraintRadioGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // Every child must be a RadioButton or the cast throws; children added after inflation get
        // no listener.
        for (int i = 0; i < getChildCount(); i++) {
            ((RadioButton) getChildAt(i))
                    .setOnCheckedChangeListener(childCheckListener);
        }
    }
}
