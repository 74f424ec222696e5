// Stand-in for arcmenulibrary's FloatingActionButton (library not served): rey material's round
// button with a line-morphing icon, plus the one-argument setIcon the callers use.
package com.bvapp.arcmenulibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class FloatingActionButton extends com.rey.material.widget.FloatingActionButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the icon at once, without the morphing animation. */
    public void setIcon(Drawable icon) {
        setIcon(icon, false);
    }
}
