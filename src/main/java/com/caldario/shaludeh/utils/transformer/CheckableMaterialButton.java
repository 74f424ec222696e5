/*
 * A MaterialButton with its own checked flag. A click flips the flag, adds android's checked state
 * to the drawable state so checked styling applies, and tells a single listener about the change.
 * The notifying flag blocks nested listener calls made while a change is being reported.
 */
package com.caldario.shaludeh.utils.transformer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.google.android.material.button.MaterialButton;

public class CheckableMaterialButton extends MaterialButton implements Checkable {

    public static final int[] checkedStateSet = {android.R.attr.state_checked};

    public boolean checked;
    public boolean notifying;

    public OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableMaterialButton btn, boolean checked);
    }

    public CheckableMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs, 0);
    }

    public CheckableMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that merging the single checked state below has room.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }

        return drawableState;
    }

    @Override
    public boolean performClick() {
        // The state is flipped before super.performClick, so click listeners already see the new
        // value.
        this.toggle();

        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing: there is no redraw and no callback.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();

            // If the listener calls setChecked during its callback, the flag and drawable still
            // update, but no second callback is made.
            if (this.notifying) {
                return;
            }

            this.notifying = true;
            if (this.listener != null) {
                this.listener.onCheckedChanged(this, this.checked);
            }

            this.notifying = false;
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
