/*
 * Scales and fades an avatar out once its AppBarLayout dependency has collapsed past 70% of its
 * scroll range, and back in below that. The coordinator calls onDependentViewChanged on each app
 * bar move. That method picks hide or show from the collapse ratio and the avatar's visibility.
 * The animating flag, cleared by the animation end listeners, keeps a new animation from starting
 * while one runs.
 */
package com.caldario.shaludeh.utils.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Hides the avatar when its app bar dependency is scrolled past a threshold and shows it again below it.
 */
public class AvatarHideOnScroll extends CoordinatorLayout.Behavior<AvatarImageView> {

    /**
     * Shared by all instances and used by both the hide and the show animations.
     */
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Set when a hide or show starts and cleared in the end callbacks; while it is true,
     * dependency changes start nothing.
     */
    public boolean animating = false;


    public AvatarHideOnScroll(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, AvatarImageView child, View dependency) {
        // The cast assumes the dependency is an AppBarLayout.
        AppBarLayout abl = (AppBarLayout) dependency;
        // The app bar's y runs from 0 down to minus its total scroll range as it collapses, so the
        // ratio runs from 0 to 1. For example, y -150 over a range of 200 gives 0.75, which hides
        // the avatar, while -140 gives exactly 0.7, which does not.
        float alphaRatio = -abl.getY() / abl.getTotalScrollRange();

        Log.i("tag", "********* " + alphaRatio);

        if (alphaRatio > 0.7f) {
            // Visibility stays VISIBLE until the hide animation ends, so together with animating
            // this check blocks a repeated hide.
            if (!animating && child.getVisibility() == View.VISIBLE) {
                animating = true;
                hideAvatar(child);
            }

        } else {
            if (!animating && child.getVisibility() != View.VISIBLE) {
                animating = true;
                showAvatar(child);
            }
        }
        // The avatar's own position is not changed here, so the superclass result is returned.
        return super.onDependentViewChanged(parent, child, dependency);
    }

    public final void hideAvatar(final AvatarImageView avatar) {
        animating = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(avatar);
            // Scale and alpha reach 0 together over 300 ms with accelerating speed, and withLayer
            // draws through a hardware layer while the animation runs.
            animator.scaleX(0f);
            animator.scaleY(0f);
            animator.alpha(0f);
            animator.setDuration(300L);
            animator.setInterpolator(accelerateInterpolator);
            animator.withLayer();
            animator.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    super.onAnimationEnd(view);
                    animating = false;
                    // GONE is set only after the animation finishes, so the shrink stays visible.
                    avatar.setVisibility(View.GONE);
                }
            });
            animator.start();
        } else {
            // On versions before ICE_CREAM_SANDWICH, a view animation loaded from a resource id
            // plays instead, over 200 ms.
            Animation anim = AnimationUtils.loadAnimation(avatar.getContext(), 2130772005);
            anim.setInterpolator(accelerateInterpolator);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    avatar.setVisibility(View.GONE);
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            avatar.startAnimation(anim);
        }
    }

    public final void showAvatar(final AvatarImageView avatar) {
        animating = true;
        // The avatar is made visible before animating so the grow can be seen; scale and alpha
        // start from wherever the hide left them, normally 0.
        avatar.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(avatar);
            animator.scaleX(1f);
            animator.scaleY(1f);
            animator.alpha(1f);
            animator.setDuration(300L);
            animator.setInterpolator(accelerateInterpolator);
            animator.withLayer();
            animator.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    super.onAnimationEnd(view);
                    animating = false;
                }
            });
            animator.start();
        } else {
            // Uses the same resource animation as the hide path, also shortened to 200 ms.
            Animation anim = AnimationUtils.loadAnimation(avatar.getContext(), 2130772005);
            anim.setDuration(200);
            anim.setInterpolator(accelerateInterpolator);
            avatar.startAnimation(anim);
        }
    }

}
