/*
 * Scales and fades an AvatarImageView out once a sibling AppBarLayout has collapsed by half or
 * more of its total scroll range, and back in below that point. The visible flag records the last
 * requested state, so show and hide each animate only when the state changes.
 */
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

import com.google.android.material.appbar.AppBarLayout;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class ShowHideAvatarBehavior extends CoordinatorLayout.Behavior<AvatarImageView> {


    /**
     * Starts true, so the view is treated as shown until the first hide.
     */
    public boolean visible = true;

    public ShowHideAvatarBehavior() {
    }

    public ShowHideAvatarBehavior(Context context, AttributeSet attrs) {
        super();

    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull AvatarImageView child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull AvatarImageView child, @NonNull View dependency) {
        updateLayout(parent, child);

        if (dependency instanceof AppBarLayout) {

            AppBarLayout appBar = (AppBarLayout) dependency;
            int scrollRange = appBar.getTotalScrollRange();
            float collapsedBy = -appBar.getY();

            // Example: a range of 400 with the app bar at y -250 gives 0.625, so the avatar hides.
            // A range of 0 gives NaN or infinity, which fails the < 0.5 test and also hides.
            float percentage = collapsedBy / scrollRange;

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            if(percentage < 0.5f){
                show(child);
            }
            else {
               hide(child);
            }
        }


        // Always reports a change, even though this method never moves or resizes the child.
        return true;
    }

    public final void updateLayout(CoordinatorLayout parent, View child){
        // No layout adjustments are applied
    }

    /**
     * The animation starts from zero scale and alpha rather than from the view's current values. A
     * show that follows a mid-way hide therefore snaps to nothing first.
     */
    public void show(final View view){
        if(visible){
            return;
        }
        visible = true;

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f))
                .setDuration(300);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    /**
     * The flag flips before the animator starts, so a second hide during the 300 ms fade returns
     * at once.
     */
    public void hide(final View view){
        if(!visible) {
            return;
        }

        visible = false;
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
                .setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
}
