/*
 * Wraps a rey CheckBox and a TextView label in a LinearLayout. Checkable calls and click listeners
 * go to the inner checkbox, and a click on the label performs a click on the checkbox. Each
 * checked change is passed to every listener in the listeners list. Label text and colour come
 * from android:text and android:textColor, and RtlCheckBox_textColor overrides the colour when it
 * is set.
 */
package com.nh.utils.widget.rey;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nh.libraryhome.R;
import com.rey.material.widget.CheckBox;

import java.util.LinkedList;

public class RtlCheckBox extends LinearLayout implements Checkable {
    public TextView textView;
    public CheckBox checkBox;

    public RtlCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the listeners list on every event, so listeners added after construction are
        // included. It is installed only after initView, because checkBox is null until the layout
        // is inflated.
        CompoundButton.OnCheckedChangeListener forward = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (CompoundButton.OnCheckedChangeListener l : listeners) {
                    l.onCheckedChanged(buttonView, isChecked);
                }
            }
        };
        initView(context, attrs, 0, 0);
        checkBox.setOnCheckedChangeListener(forward);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RtlCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CompoundButton.OnCheckedChangeListener forward = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (CompoundButton.OnCheckedChangeListener l : listeners) {
                    l.onCheckedChanged(buttonView, isChecked);
                }
            }
        };
        initView(context, attrs, defStyleAttr, 0);
        checkBox.setOnCheckedChangeListener(forward);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.rtl_check_box, this);

        checkBox = (CheckBox) findViewById(R.id.chk);
        textView = (TextView) findViewById(R.id.txt);

        // Values are read by their position in this array: 0 is text, 1 is textColor.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text,
                android.R.attr.textColor});
        CharSequence text = a.getText(0);
        // The checkbox always gets this style, whatever the XML sets.
        int checkStyle = R.style.ReyRadioButton;
        checkBox.applyStyle(checkStyle);
        // Falls back to black when no text colour is given.
        int textColor = a.getColor(1, Color.BLACK);
        textView.setTextColor(textColor);

        TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.RtlCheckBox, defStyleAttr, 0);
        ColorStateList textColorStateList = styled.getColorStateList(R.styleable.RtlCheckBox_textColor);
        // A colour state list from the custom attribute overrides the plain colour set above.
        if (textColorStateList != null) {
            textView.setTextColor(textColorStateList);
        }
        styled.recycle();
        a.recycle();
        // Label taps go through the checkbox's performClick, so its toggle and click listener run
        // as if the box itself were tapped.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.performClick();
            }
        });
        textView.setText(text);

    }

    /**
     * Callers add to this list directly; listeners are called in list order on each change.
     */
    public LinkedList<CompoundButton.OnCheckedChangeListener> listeners = new LinkedList<>();

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes on the inner checkbox, not this layout, so it runs for taps on the box
        // and, through performClick, on the label.
        checkBox.setOnClickListener(l);
    }

    @Override
    public void toggle() {
        checkBox.toggle();
    }
}
