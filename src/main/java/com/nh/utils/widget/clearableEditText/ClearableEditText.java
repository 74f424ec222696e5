/*
 * Adds a clear icon in the left compound-drawable slot that shows only while the field is focused
 * and holds text; a touch within the icon's width from the left edge clears the text. The view
 * registers itself, through super, as its own touch and focus listener. It overrides the public
 * setters so that outside listeners are stored and called after its own handling instead of
 * replacing it. Text edits arrive through a ChangeWatcher and refresh the icon while focused. init
 * runs from both constructors, before any event, to fix clearIcon and start with it hidden.
 */
package com.nh.utils.widget.clearableEditText;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.nh.libraryhome.R;

import unnamed.ChangeWatcher;

/**
 * EditText that shows a clear icon as its left compound drawable while it is focused and not empty;
 * touching the icon clears the text.
 * call {@link ClearableEditText#setListener(OnClearListener)} if you want to handle click event of clear icon
 */
public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener,
        View.OnFocusChangeListener, ChangeWatcher.TextChangeListener {

    /**
     * Drawable shown as the clear icon; taken from the layout's left drawable if one was declared,
     * otherwise a default resource, with bounds fixed once in init.
     */
    public Drawable clearIcon;
    public OnClearListener clearListener;
    /**
     * Outside listeners stored by the overridden setters; each is called only after this view's
     * own handling.
     */
    public OnTouchListener touchListener;
    public OnFocusChangeListener focusChangeListener;

    public interface OnClearListener {
        void onClear();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onTextEntered(EditText v, String text) {
        // Only a focused field updates the icon, so text set in code on an unfocused field leaves
        // it hidden.
        if (isFocused())
            setClearIconVisible(!TextUtils.isEmpty(text));
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            setClearIconVisible(false);
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A hit needs the icon to be showing and x within its intrinsic width; with a 48 px icon,
        // a touch at x=30 hits. Every event in that zone is consumed, so the outside listener
        // never sees it, but only ACTION_UP clears.
        if (getCompoundDrawables()[0] != null && event.getX() <= clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
                if (clearListener != null) {
                    clearListener.onClear();
                }
            }
            return true;
        }
        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        }
        return false;
    }

    public void setClearIconVisible(boolean visible) {
        // Drawables are replaced only when the state actually changes; the top, right and bottom
        // drawables are carried over.
        if (visible != (getCompoundDrawables()[0] != null)) {
            setCompoundDrawables(
                    visible ? clearIcon : null,
                    getCompoundDrawables()[1],
                    getCompoundDrawables()[2],
                    getCompoundDrawables()[3]
            );
        }
    }

    public void setListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.focusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }

    public final void init() {
        clearIcon = getCompoundDrawables()[0];
        if (clearIcon == null)
            clearIcon = getResources().getDrawable(R.drawable.ic_close_grey800_48dp);
        // Bounds must be set here because setCompoundDrawables uses each drawable's existing
        // bounds rather than its intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // Going through super skips the overrides, which would only store this view in the
        // forwarding fields and never register it.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new ChangeWatcher(this, this));
    }
}
