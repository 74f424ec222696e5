/*
 * Adds rey ripple touch feedback to a ConstraintLayout, with a ripple style that follows the
 * theme. Construction loads ripple settings from attributes and reads a theme style id. Attaching
 * registers with ThemeManager and applies the current style, and detaching cancels the ripple and
 * unregisters. Each click listener is stored on the RippleManager, which is itself installed as
 * the View's click listener and forwards to it.
 */
package com.nh.utils.widget.rey;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rey.material.app.ThemeManager;
import com.rey.material.drawable.RippleDrawable;
import com.rey.material.util.ViewUtil;
import com.rey.material.widget.RippleManager;

public class RippleConstraintLayout extends ConstraintLayout implements ThemeManager.OnThemeChangedListener {
    public RippleManager rippleManager;

    public RippleConstraintLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public RippleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RippleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public void initRippleManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        getRippleManager().onCreate(this, context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * No click listener is installed here; the RippleManager becomes the View's listener only once
     * setOnClickListener is first called.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        initRippleManager(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            // Stays 0 in the layout editor, so ThemeManager is never registered there.
            rippleStyleId = ThemeManager.getStyleId(context, attrs, defStyleAttr, defStyleRes);
        }
    }

    /**
     * Applies the style to the view, then reloads the ripple settings from that style with no XML
     * attributes.
     */
    public void applyRippleStyle(int rippleStyle) {
        ViewUtil.applyStyle(this, rippleStyle);
        initRippleManager(getContext(), null, 0, rippleStyle);
    }


    /**
     * Lazily created because init calls it during construction; the lock is on
     * RippleManager.class, shared by all instances.
     */
    public RippleManager getRippleManager() {
        if (rippleManager == null) {
            synchronized (RippleManager.class) {
                if (rippleManager == null) {
                    rippleManager = new RippleManager();
                }
            }
        }
        return rippleManager;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rippleStyleId != 0) {
            ThemeManager.getInstance().registerOnThemeChangedListener(this);
            // null is passed because onThemeChanged ignores the event; this applies the current
            // style as soon as the view is attached.
            onThemeChanged(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RippleManager.cancelRipple(this);
        if (rippleStyleId != 0) {
            ThemeManager.getInstance().unregisterOnThemeChangedListener(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        // The ripple manager sees every event after super, and the result is true if either one
        // handled it.
        ret = getRippleManager().onTouchEvent(this, event) || ret;
        return ret;
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        // A plain drawable goes inside an existing RippleDrawable so the ripple stays; a new
        // RippleDrawable replaces the background.
        Drawable bg = getBackground();
        if (bg instanceof RippleDrawable && !(d instanceof RippleDrawable)) {
            ((RippleDrawable) bg).setBackgroundDrawable(d);
        } else {
            super.setBackgroundDrawable(d);
        }
    }

    // The ripple helper is the real click listener and forwards to the given one
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        RippleManager rm = getRippleManager();
        // The recursive call below passes the manager itself and lands here, which ends the
        // recursion. Even a null listener still installs the manager, which makes the view
        // clickable.
        if (listener == rm) {
            super.setOnClickListener(listener);
        } else {
            rm.setOnClickListener(listener);
            setOnClickListener(rm);
        }
    }

    public int rippleStyleId;

    @Override
    public void onThemeChanged(ThemeManager.OnThemeChangedEvent rippleConfig) {
        int rippleStyle = ThemeManager.getInstance().getCurrentStyle(rippleStyleId);
        // Integer.MIN_VALUE ensures the first call applies; after that only a changed style is
        // reapplied.
        if (resolvedRippleStyle != rippleStyle) {
            resolvedRippleStyle = rippleStyle;
            applyRippleStyle(resolvedRippleStyle);
        }
    }

    public int resolvedRippleStyle = Integer.MIN_VALUE;
}
