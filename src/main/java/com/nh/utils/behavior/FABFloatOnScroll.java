/*
 * Coordinator behavior for a floating action button that slides it out below its parent while
 * content scrolls down and slides it back when content scrolls up. It claims only vertical nested
 * scrolls, then moves the button by animating translationY on each scroll step that consumed
 * distance.
 */
package com.nh.utils.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FABFloatOnScroll extends FloatingActionButton.Behavior {
    /**
     * CoordinatorLayout uses this two-argument constructor when the behavior is named in a layout
     * attribute; both arguments are ignored.
     */
    public FABFloatOnScroll(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only an axis value that is exactly vertical is accepted, so the behavior gets no further
        // nested-scroll calls for horizontal scrolls.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
 
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
 
        if (dyConsumed > 0) {
            //scrolling down
            CoordinatorLayout.LayoutParams bp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int fab_bottomMargin = bp.bottomMargin;
            // The offset is the button height plus its bottom margin, e.g. 56 px + 16 px = 72 px,
            // enough to clear the bottom edge when the button sits that margin above it.
            child.animate().translationY(child.getHeight()+fab_bottomMargin).setInterpolator(new LinearInterpolator()).start();
        } else if (dyConsumed < 0) {
            //scrolling up
            child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }
}
