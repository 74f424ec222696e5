package com.nh.utils.widget.rey;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nh.libraryhome.R;
import com.rey.material.widget.RadioButton;

import java.util.LinkedList;

/**
 * A radio button with its label laid out by the layout direction (the radio counterpart of
 * RtlCheckBox). Tapping the label taps the button; check changes go to every added listener, with
 * the inner button as the changed view (RadioGroup compares it to tell the buttons apart).
 */
public class RtlRadioButton extends LinearLayout implements Checkable {

    public TextView textView;
    public RadioButton radioButton;
    public final LinkedList<CompoundButton.OnCheckedChangeListener> listeners = new LinkedList<>();

    public RtlRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public RtlRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.rtl_radio_button, this);
        radioButton = findViewById(R.id.rdo);
        textView = findViewById(R.id.txt);

        // Ascending id order (textColor before text), as obtainStyledAttributes needs.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textColor,
                android.R.attr.text}, defStyleAttr, 0);
        textView.setText(a.getText(1));
        textView.setTextColor(a.getColor(0, 0xff000000));
        a.recycle();

        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (CompoundButton.OnCheckedChangeListener l : listeners) {
                l.onCheckedChanged(buttonView, isChecked);
            }
        });
        textView.setOnClickListener(v -> radioButton.performClick());
    }

    public void addOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isChecked() {
        return radioButton.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    @Override
    public void toggle() {
        radioButton.toggle();
    }
}
