/*
 * A TextInputLayout subclass that adds no behaviour of its own: each of its three constructors
 * passes its arguments unchanged to the matching superclass constructor, so it can be inflated
 * wherever a TextInputLayout is expected.
 */
package com.caldario.shaludeh.ui.widget.textInputLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
