package com.caldario.shaludeh.utils.behavior;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.leinardi.android.speeddial.SpeedDialView;

/**
 * Shrinks and fades the speed dial on downward scroll and restores it on upward scroll.
 */
public class SpeechDialHideOnScroll extends CoordinatorLayout.Behavior<SpeedDialView> {

    public SpeechDialHideOnScroll(Context context, AttributeSet attrs) {
        super();
    }

    /**
     * Tests equality, not a bit flag, so only a purely vertical scroll is accepted.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull SpeedDialView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Ensure we react to vertical scrolling
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull SpeedDialView child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // No state is kept, so every nonzero scroll callback starts a new animation. A zero
        // dyConsumed does nothing.
        if (dyConsumed > 0) {

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

            // User scrolled down -> hide the dial
            hide(child);
        } else if (dyConsumed < 0) {
            // User scrolled up -> show the dial
            show(child);
        }
    }

    /**
     * Starts from the current scale and alpha, so a view that is already shown stays shown.
     */
    public void show(final View view){

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f),
                PropertyValuesHolder.ofFloat("alpha", 1f))
                .setDuration(300);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    /**
     * Starts from the current scale and alpha, so a view that is already hidden stays hidden.
     */
    public void hide(final View view){
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f),
                PropertyValuesHolder.ofFloat("alpha", 0f))
                .setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
}
