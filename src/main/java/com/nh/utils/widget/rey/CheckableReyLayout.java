/*
 * Routes clicks through a RippleManager. init registers the layout itself as the click listener,
 * which also hands it to the manager, while any other listener set later is stored as
 * userClickListener and called from onClick. Touch events reach both FrameLayout and the manager.
 * The checked state adds state_checked to the drawable state. While attached with a theme style
 * id, the layout listens to ThemeManager and reapplies the ripple style whenever the current style
 * changes.
 */
package com.nh.utils.widget.rey;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.rey.material.app.ThemeManager;
import com.rey.material.drawable.RippleDrawable;
import com.rey.material.util.ViewUtil;
import com.rey.material.widget.RippleManager;

/**
 * FrameLayout with ripple touch feedback, a checked state and a ripple style that can follow
 * ThemeManager changes.
 */
public class CheckableReyLayout extends FrameLayout implements Checkable, View.OnClickListener, ThemeManager.OnThemeChangedListener {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableReyLayout checkableReyLayout, boolean checked);
    }

    public RippleManager rippleManager;
    public boolean checked = false;
    public OnCheckedChangeListener checkedChangeListener;
    public View.OnClickListener userClickListener;

    public CheckableReyLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CheckableReyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CheckableReyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Applies the style to the view, then reloads the ripple settings from that style alone, with
     * no XML attributes.
     */
    public void applyRippleStyle(int rippleStyle) {
        ViewUtil.applyStyle(this, rippleStyle);
        initRippleManager(getContext(), null, 0, rippleStyle);
    }

    /**
     * setOnClickListener(this) takes the listener == this branch, so the manager and View get this
     * layout as their click listener before any user listener exists.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setOnClickListener(this);
        initRippleManager(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            // In the layout editor the id stays 0, so attach and detach skip ThemeManager
            // entirely.
            rippleStyleId = ThemeManager.getStyleId(context, attrs, defStyleAttr, defStyleRes);
        }
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return checkedChangeListener;
    }

    public View.OnClickListener getOnClickListener() {
        return userClickListener;
    }

    /**
     * Created lazily because init calls it during construction. The lock is on
     * RippleManager.class, shared by every instance.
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
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Calling with null applies the current style right away on attach; onThemeChanged does
        // not read its argument.
        if (rippleStyleId != 0) {
            ThemeManager.getInstance().registerOnThemeChangedListener(this);
            onThemeChanged(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (userClickListener != null) {
            userClickListener.onClick(v);
        }
    }

    public static final int[] STATE_CHECKED_SET = {
            android.R.attr.state_checked
    };

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room to write state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, STATE_CHECKED_SET);
        }
        return drawableState;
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
        // super runs first, and the ripple manager then sees every event, even ones super
        // consumed; the result is true if either handled it.
        ret = getRippleManager().onTouchEvent(this, event) || ret;
        return ret;
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        // If the background is already a RippleDrawable, a plain drawable becomes the ripple's
        // inner background and the ripple stays. A new RippleDrawable replaces it outright.
        Drawable bg = getBackground();
        if (bg instanceof RippleDrawable && !(d instanceof RippleDrawable)) {
            ((RippleDrawable) bg).setBackgroundDrawable(d);
        } else {
            super.setBackgroundDrawable(d);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // The listener fires before the field changes, so isChecked() inside the callback still
        // returns the old value; setting the same value fires nothing.
        if (checkedChangeListener != null && this.checked != checked) {
            checkedChangeListener.onCheckedChanged(this, checked);
        }
        this.checked = checked;
        refreshDrawableState();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Only the layout itself is installed on the manager and View; any other listener, null
        // included, just replaces userClickListener.
        if (listener == this) {
            getRippleManager().setOnClickListener(listener);
            super.setOnClickListener(listener);
        } else {
            this.userClickListener = listener;
        }
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    public int rippleStyleId;

    public void initRippleManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        getRippleManager().onCreate(this, context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onThemeChanged(ThemeManager.OnThemeChangedEvent rippleConfig) {
        int rippleStyle = ThemeManager.getInstance().getCurrentStyle(rippleStyleId);
        // Starting from Integer.MIN_VALUE makes the first call always apply; later calls apply
        // only when the resolved style actually changes.
        if (resolvedRippleStyle != rippleStyle) {
            resolvedRippleStyle = rippleStyle;
            applyRippleStyle(resolvedRippleStyle);
        }
    }

    public int resolvedRippleStyle = Integer.MIN_VALUE;
}
