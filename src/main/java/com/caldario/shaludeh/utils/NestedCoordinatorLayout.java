/*
 * A CoordinatorLayout that is also a nested-scrolling child, so it can sit inside another
 * scrolling parent. Scroll and fling events from inner scrolling views go first to its own
 * children's behaviors through the superclass. They are then passed on to the outer parent through
 * a NestedScrollingChildHelper, and the two answers are merged. Start and stop are mirrored the
 * same way, and each child-side method simply delegates to the helper.
 */
package com.caldario.shaludeh.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingChild;

public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {

    /**
     * Holds the child-side nested scrolling state; each constructor creates it before anything
     * delegates to it.
     */
    public NestedScrollingChildHelper nestedScrollingHelper;

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        // setNestedScrollingEnabled is overridden to use the helper, so the helper must be
        // assigned on the line above first.
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        boolean result = super.onNestedFling(target, velocityX, velocityY, consumed);
        // The outer dispatch sits on the left of || so it always runs, even when a behavior
        // already handled the fling; the result is true if either side consumed it.
        return dispatchNestedFling(velocityX, velocityY, consumed) || result;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean result = super.onNestedPreFling(target, velocityX, velocityY);
        // Same order as for flings: the outer pre-fling is always dispatched, and either side can
        // claim it.
        return dispatchNestedPreFling(velocityX, velocityY) || result;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Two separate buffers keep the amounts apart: row 0 receives what the behaviors consume
        // and row 1 what the outer parent consumes.
        int[][] result = new int[2][2];

        super.onNestedPreScroll(target, dx, dy, result[0]);

        // Passing null means no window offset is reported back for this pre-scroll.
        dispatchNestedPreScroll(dx, dy, result[1], null);

        // Consumption is summed per axis; for example, if the behaviors consume dy 10 and the
        // outer parent consumes 20, consumed[1] reports 30.
        consumed[0] = result[0][0] + result[1][0];
        consumed[1] = result[0][1] + result[1][1];
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // The outer parent gets the same consumed and unconsumed distances after the behaviors
        // have reacted.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        boolean result = super.onStartNestedScroll(child, target, nestedScrollAxes);

        // startNestedScroll is on the left of || so the outer parent is always asked. This layout
        // accepts the scroll if either its behaviors or an outer parent did, and
        // onStopNestedScroll closes both.
        return startNestedScroll(nestedScrollAxes) || result;
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        stopNestedScroll();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }
}
