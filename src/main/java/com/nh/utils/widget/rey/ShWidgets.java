package com.nh.utils.widget.rey;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.rey.material.widget.Button;

/**
 * The app's own button and image widgets. In layouts they are written as
 * {@code <view class="com.nh.utils.widget.rey.ShWidgets$ShButton" .../>}.
 */
public final class ShWidgets {

    private ShWidgets() {
    }

    /**
     * A frame holding one ripple button. The frame takes the android:text, textColor, textSize and
     * enabled attributes for the inner button; clicks and the enabled state go to the inner button,
     * so a listener set on this view runs when the button is tapped.
     */
    public static class ShButton extends FrameLayout {

        public Button button;

        public ShButton(Context context) {
            super(context);
            init(context, null, 0);
        }

        public ShButton(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context, attrs, 0);
        }

        public ShButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context, attrs, defStyleAttr);
        }

        public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
            // The frame's own constructor may already have made it, for an android:onClick attribute.
            if (button == null) button = new Button(context);
            button.setEnabled(isEnabled());
            button.setGravity(Gravity.CENTER);
            // The attributes are listed in ascending id order, as obtainStyledAttributes needs.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textSize,
                    android.R.attr.textColor, android.R.attr.text}, defStyleAttr, 0);
            CharSequence text = a.getText(2);
            if (text != null) {
                button.setText(text);
            }
            if (a.hasValue(1)) {
                button.setTextColor(a.getColorStateList(1));
            }
            if (a.hasValue(0)) {
                button.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
            }
            a.recycle();
            addView(button, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public Button getButton() {
            return button;
        }

        @Override
        public void setOnClickListener(OnClickListener listener) {
            if (button == null) button = new Button(getContext());
            button.setOnClickListener(listener == null ? null : v -> listener.onClick(ShButton.this));
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            button.setEnabled(enabled);
        }

        @Override
        public boolean performClick() {
            return button.performClick();
        }
    }

    /**
     * A plain image view (the certified badge beside names and the like).
     */
    public static class ShImageView extends AppCompatImageView {

        public ShImageView(Context context) {
            super(context);
        }

        public ShImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ShImageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }
}
