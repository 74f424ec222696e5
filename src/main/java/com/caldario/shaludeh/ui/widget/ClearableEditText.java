/*
 * Edit text that shows a clear icon on the end side while it holds text and, when the
 * backButtonEnabled attribute is set, a back icon on the start side, choosing the left or right
 * slot by the configuration's layout direction. A text watcher keeps the clear icon in step with
 * the text. A touch listener hit-tests the icon areas when the finger lifts: the clear area
 * empties the field, and the back area hides the keyboard, empties the field and calls the back
 * listener. Below API 17 neither icon is placed or hit-tested.
 */
package com.caldario.shaludeh.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.CompoundTintableEditText;

public class ClearableEditText extends CompoundTintableEditText {
    public Drawable clearDrawable = null;
    public Drawable backDrawable = null;
    public OnClickListener backClickListener;
    public boolean backButtonEnabled;


    public ClearableEditText(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    /**
     * Direction comes from the resource configuration, not from the view; the clear icon takes the
     * right slot in left-to-right layouts and the left slot otherwise, and the other three slots
     * keep their drawables.
     */
    public void showClearButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        clearDrawable,
                        getCompoundDrawables()[3]);
            } else {
                setCompoundDrawables(clearDrawable,
                        getCompoundDrawables()[1],
                        getCompoundDrawables()[2],
                        getCompoundDrawables()[3]);
            }
        }
        drawableStateChanged();
    }

    /**
     * Mirror of showClearButton: the back icon takes the start side, which is the left slot in
     * left-to-right layouts.
     */
    public void showBackButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                setCompoundDrawables(backDrawable,
                        getCompoundDrawables()[1],
                        getCompoundDrawables()[2],
                        getCompoundDrawables()[3]);
            } else {
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        backDrawable,
                        getCompoundDrawables()[3]);
            }
        }
        drawableStateChanged();
    }

    public final void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(ClearableEditText.this.getWindowToken(), 0);
    }

    public void updateClearButton() {
        // Runs from init and after every text change, so the icon appears with the first character
        // and goes when the field is emptied.
        if (this.getText().toString().equals("")) {
            hideClearButton();
        } else {
            showClearButton();
        }
    }

    /**
     * Clears only the slot the clear icon uses, which is the left slot in right-to-left layouts.
     */
    public void hideClearButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                setCompoundDrawables(getCompoundDrawables()[0],
                        getCompoundDrawables()[1],
                        null,
                        getCompoundDrawables()[3]);
            } else {
                setCompoundDrawables(null,
                        getCompoundDrawables()[1],
                        getCompoundDrawables()[2],
                        getCompoundDrawables()[3]);
            }
        }
        drawableStateChanged();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    public void setOnBackListener(OnClickListener listener) {
        this.backClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ClearableEditText, defStyleAttr, 0);
        // Defaults to false, so the back icon and its listener stay off unless the layout turns
        // them on.
        backButtonEnabled = a.getBoolean(0,
                false);
        a.recycle();


        clearDrawable = getResources().getDrawable(R.drawable.ic_crossx);
        backDrawable = getResources().getDrawable(R.drawable.ic_arrow_back);

        // setCompoundDrawables draws each drawable with its own bounds, so both get their
        // intrinsic size here; with empty bounds they would not show.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        backDrawable.setBounds(0, 0, backDrawable.getIntrinsicWidth(), backDrawable.getIntrinsicHeight());

        if (backButtonEnabled) {
            showBackButton();
        }

        // Sets the clear icon for any text the field already holds.
        updateClearButton();
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EditText tv = ClearableEditText.this;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (tv.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                        // Only finger lifts are hit-tested; other actions return false so normal
                        // editing touches still work.
                        if (event.getAction() != MotionEvent.ACTION_UP) {
                            return false;
                        }
                        // The clear area is an icon-wide strip just inside the right padding;
                        // after clearing the listener returns false below, so the lift still
                        // reaches the edit text.
                        if (tv.getCompoundDrawables()[2] != null
                                && event.getX() > tv.getWidth()
                                - tv.getPaddingRight()
                                - clearDrawable.getIntrinsicWidth()) {

                            // Emptying the text also fires the watcher, which hides the icon as
                            // well.
                            tv.setText("");
                            hideClearButton();
                        } else if (tv.getCompoundDrawables()[0] != null
                                && event.getX() < tv.getPaddingLeft()
                                + backDrawable.getIntrinsicWidth()) {

                            hideKeyboard();
                            tv.setText("");
                            if (backClickListener != null && backButtonEnabled) {
                                backClickListener.onClick(tv);
                            }
                            // Returning true consumes the lift so the edit text does not handle it
                            // too; the back listener above runs only when the attribute turned the
                            // back button on.
                            return true;
                        }
                    } else {
                        if (event.getAction() != MotionEvent.ACTION_UP) {
                            return false;
                        }
                        // Mirrored for right-to-left layouts: clear on the left and back on the
                        // right, with both hit areas measured by the clear icon's width.
                        if (tv.getCompoundDrawables()[0] != null
                                && event.getX() < tv.getPaddingLeft()
                                + clearDrawable.getIntrinsicWidth()) {

                            tv.setText("");
                            hideClearButton();
                        } else if (tv.getCompoundDrawables()[2] != null
                                && event.getX() > tv.getWidth()
                                - tv.getPaddingRight()
                                - clearDrawable.getIntrinsicWidth()) {

                            hideKeyboard();
                            tv.setText("");
                            if (backClickListener != null && backButtonEnabled) {
                                backClickListener.onClick(tv);
                            }
                            return true;
                        }
                    }
                }
                // Older platforms and touches outside both areas fall through to the default
                // handling.
                return false;
            }
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit re-checks the whole text, so pasting or deleting everything also
                // updates the icon.
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
