package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose content children tagged "sticky" (android:tag) stay pinned at the top
 * once the scroll has passed them, until the next sticky child pushes them up.
 */
public class StickyScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews(t);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateStickyViews(getScrollY());
    }

    /**
     * The sticky child whose top has scrolled past is moved down by translation to the visible
     * top; the following sticky child, when it reaches it, pushes it up. The others keep their place.
     */
    public final void updateStickyViews(int scrollY) {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        View current = null;
        View next = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (!isSticky(child)) {
                continue;
            }
            child.setTranslationY(0);
            child.setTranslationZ(0);
            if (child.getTop() <= scrollY) {
                current = child;
                next = null;
            } else if (next == null) {
                next = child;
            }
        }
        if (current != null) {
            float offset = scrollY - current.getTop();
            if (next != null && next.getTop() - scrollY < current.getHeight()) {
                offset -= current.getHeight() - (next.getTop() - scrollY);
            }
            current.setTranslationY(offset);
            // Raised so it is drawn over the content scrolling under it.
            current.setTranslationZ(1f);
        }
    }

    public final boolean isSticky(View view) {
        Object tag = view.getTag();
        return tag instanceof String && ((String) tag).contains(STICKY_TAG);
    }
}
