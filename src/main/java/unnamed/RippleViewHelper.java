/*
 * Gives views ripple backgrounds and holds back click delivery until the ripple's click delay has
 * passed. setupRipple reads styled attributes and installs a RippleDrawable around the existing
 * background, and handleTouch forwards touches to it. onClick either dispatches at once or posts a
 * single DelayedClick, using the pending flag to drop further clicks until that click runs.
 * cancelRipples stops ripples across a whole view tree.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.briravik.android.internal.HeapInternal;
import com.rey.material.R;
import com.rey.material.drawable.RippleDrawable;
import com.rey.material.drawable.ToolbarRippleDrawable;
import com.rey.material.util.ViewUtil;

public final class RippleViewHelper implements View.OnClickListener {

    public void setupRipple(View view, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Skips ripple setup in the layout editor preview.
        if (view.isInEditMode()) return;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleView, defStyleAttr, defStyleRes);

        // A ripple style resource takes precedence. Otherwise rd_enable builds the ripple from the
        // view's own attributes, and with neither the background is left as it is.
        int styleId = a.getResourceId(R.styleable.RippleView_rd_style, 0);
        RippleDrawable rippleDrawable = null;
        if (styleId != 0)
            rippleDrawable = new RippleDrawable.Builder(context, styleId).backgroundDrawable(getBackgroundDrawable(view)).build();
        else if (a.getBoolean(R.styleable.RippleView_rd_enable, false))
            rippleDrawable = new RippleDrawable.Builder(context, attrs, defStyleAttr, defStyleRes).backgroundDrawable(getBackgroundDrawable(view)).build();
        a.recycle();

        if (rippleDrawable != null)
            ViewUtil.setBackground(view, rippleDrawable);
    }

    public void setClickListener(View.OnClickListener listener) { this.clickListener = listener; }

    public boolean handleTouch(View view, MotionEvent event) {
        Drawable d = view.getBackground();
        // Only a RippleDrawable background can consume the touch; any other or missing background
        // yields false.
        return d != null && d instanceof RippleDrawable && ((RippleDrawable)d).onTouch(view, event);
    }

    public final void dispatchClick(View view) {
        if (null != clickListener) clickListener.onClick(view);
    }

    @Override
    public void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        long delay = 0L;

        Drawable d = view.getBackground();
        // A ToolbarRippleDrawable also supplies a delay. Any other or missing background leaves
        // the delay at 0, so the click goes through at once.
        if (null != d) {
            if (d instanceof RippleDrawable)
                delay = ((RippleDrawable)d).getClickDelayTime();
            else if (d instanceof ToolbarRippleDrawable)
                delay = ((ToolbarRippleDrawable)d).getClickDelayTime();
        }

        // A detached view has no Handler, so its click is dispatched at once even when a delay
        // exists.
        if (delay > 0L && null != view.getHandler()) {
            // While a delayed click is pending, further clicks are dropped rather than queued: two
            // taps within a 250 ms delay give one dispatch.
            if (!pending) {
                pending = true;
                view.getHandler().postDelayed(new DelayedClick(view), delay);
            }
        } else
            dispatchClick(view);
    }

    /**
     * Recurses depth-first through every descendant of a ViewGroup.
     */
    public static void cancelRipples(View v) {
        Drawable bg = v.getBackground();
        if (bg instanceof RippleDrawable) ((RippleDrawable) bg).cancel();
        else if (bg instanceof ToolbarRippleDrawable) ((ToolbarRippleDrawable) bg).cancel();

        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0, count = group.getChildCount(); i < count; ++i)
                cancelRipples(group.getChildAt(i));
        }
    }

    public final Drawable getBackgroundDrawable(View view) {
        Drawable bg = view.getBackground();
        // Unwraps an existing RippleDrawable to its inner background, so running setup again does
        // not nest ripples.
        return bg == null? null
                : (bg instanceof RippleDrawable? ((RippleDrawable)bg).getBackgroundDrawable(): bg);
    }

    /**
     * One flag serves every view this helper handles, so a pending click on one view also drops
     * clicks on another.
     */
    public boolean pending = false;
    public View.OnClickListener clickListener;

    public class DelayedClick implements Runnable {
        public View view;
        public DelayedClick(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            // The flag is cleared before dispatch so that a click fired from the listener can
            // schedule again.
            pending = false;
            RippleViewHelper.this.dispatchClick(view);
        }
    }
}
