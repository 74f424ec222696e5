package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a TooltipView shows: a text bubble next to a target view, whose surroundings are dimmed
 * (unless transparent) with a round hole over the target. The options say how it looks and how it
 * goes away: a tap outside (cancelable), a tap on it (clickToHide), or by itself after a few
 * seconds (autoHide).
 */
public class TooltipBase {

    public final View target;
    public final CharSequence text;
    public boolean showArrow;
    public boolean cancelable;
    public boolean clickToHide;
    public boolean autoHide;
    public boolean transparent;
    public int colorRes;
    public int padding = 24;
    public int corner = 16;
    /** The hole's radius in dp, 0 for one that just covers the target. */
    public int targetRadius;
    public Typeface typeface;
    public Drawable icon;

    public TooltipBase(View target, CharSequence text) {
        this.target = target;
        this.text = text;
    }

    public static TooltipBase create(View target, CharSequence text) {
        return new TooltipBase(target, text);
    }

    public TooltipBase setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        return this;
    }

    public TooltipBase setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TooltipBase setClickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public TooltipBase setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    public TooltipBase setTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public TooltipBase setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public TooltipBase setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public TooltipBase setCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public TooltipBase setTargetRadius(int targetRadius) {
        this.targetRadius = targetRadius;
        return this;
    }

    public TooltipBase setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TooltipBase setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }
}
