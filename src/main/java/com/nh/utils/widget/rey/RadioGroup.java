/*
 * Works as a radio group over RtlRadioButton children. After inflation each child gets one shared
 * listener that, when any button becomes checked, sets that one checked and every other unchecked.
 */
package com.nh.utils.widget.rey;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class RadioGroup extends LinearLayout{
    public RadioGroup(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Every direct child is cast, so any other child type throws here; children added after
        // inflation are not registered.
        for(int i = 0; i < getChildCount(); i++)
            ((RtlRadioButton)getChildAt(i)).addOnCheckedChangeListener(checkedChangeListener);
    }


    // Keeps only the button that was just checked selected
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener(){
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            if (checked) {
                for (int i = 0; i < getChildCount(); i++) {
                    // Compares each child's inner radioButton with the reporting button. The
                    // unchecking calls come back with checked false and are ignored.
                    boolean check = ((RtlRadioButton)getChildAt(i)).radioButton == button;
                    ((RtlRadioButton)getChildAt(i)).setChecked(check);
                }
            }
        }
    };
}
