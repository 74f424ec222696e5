/*
 * Slides a bottom bar out of view when content scrolls down and back in when it scrolls up, and
 * keeps a Snackbar's bottom margin matched to the bar's visible height. Nested scroll events
 * arrive in onNestedScroll, which picks a direction from dyConsumed. slideBottomNavigation flips
 * the hidden flag and chooses a translation, and animateBottomNavigation runs it with either an
 * ObjectAnimator or a reused ViewPropertyAnimatorCompat, depending on API level. The Snackbar is
 * found in layoutDependsOn, which also sets its margin, and the ObjectAnimator path updates that
 * margin on each frame.
 */
package com.caldario.shaludeh.utils.behavior;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.caldario.shaludeh.ui.widget.mainbuttonbar.VerticalScrollingBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

/**
 * The behavior of a {@link View} that slides out when the content scrolls down and back in when it
 * scrolls up, keeping a {@link Snackbar} above the view.
 */
public class BottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {
    /**
     * Shared by both animation paths and by all instances.
     */
    public static final Interpolator interpolator = new LinearOutSlowInInterpolator();
    /**
     * Used on the pre-KITKAT path and rebuilt for each slide.
     */
    public ObjectAnimator translationYAnimator;
    /**
     * Used on KITKAT and later; created on the first slide and reused after that.
     */
    public ViewPropertyAnimatorCompat translationAnimator;
    /**
     * An id that findTabLayout looks up inside the child; 0 means no lookup is made.
     */
    public int tabLayoutId;
    /**
     * Set before a hide animation starts and cleared before a show starts, not when either
     * animation ends.
     */
    public boolean hidden = false;
    /**
     * -1 marks that no Snackbar height has been captured yet.
     */
    public int snackbarHeight = -1;
    public Snackbar.SnackbarLayout snackbarLayout;
    /**
     * The last margin computed by the per-frame listener on the ObjectAnimator path.
     */
    public float bottomMargin = 0;
    /**
     * Set only by the attribute constructor; the fallback offset in slideBottomNavigation reads
     * resources through it, so that path needs this constructor.
     */
    public Context context;
    /**
     * When false, slides are ignored; animateBottomNavigation still runs when it is forced.
     */
    public boolean hideEnabled = true;
    public TabLayout tabLayout;
    /** The bar's height and the system inset below it, once the bar has passed them. */
    public int barHeight;
    /**
     * Both values stay 0 until setHeights is called.
     */
    public int bottomInset;

    public BottomNavigationBehavior() {
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * The bar's own height and the system navigation inset below it: a hidden bar moves down by
     * both.
     */
    public void setHeights(int barHeight, int bottomInset) {
        this.barHeight = barHeight;
        this.bottomInset = bottomInset;
    }

    public final TabLayout findTabLayout(View v) {
        // 0 is treated as unset, so the method returns null without a lookup.
        if (tabLayoutId == 0) {
            return null;
        }
        return (TabLayout) v.findViewById(tabLayoutId);
    }

    @Override
    public void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, int direction, int currentOverScroll, int totalOverScroll) {

    }

    @Override
    public void onVerticalPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int scrollDirection) {
    }


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        // The lookup runs on each layout while tabLayout is still null, so a failed lookup is
        // retried on the next layout.
        if (tabLayout == null && tabLayoutId != -1) {
            tabLayout = findTabLayout(child);
        }
        return handled;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Ensure we react to vertical scrolling (axis 2)
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int
            dxUnconsumed, int dyUnconsumed) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Only the consumed vertical distance counts: negative (scrolling up) shows the bar,
        // positive hides it, and 0 leaves it alone.
        if (dyConsumed < 0) {
            slideBottomNavigation(child, -1);
        } else if (dyConsumed > 0) {
            slideBottomNavigation(child, 1);
        }
    }

    public final void slideBottomNavigation(V child, int direction) {
        if (!hideEnabled) {
            return;
        }

        // Each branch acts only on a state change, so a run of scroll events in one direction
        // starts a single animation.
        if (direction == -1 && hidden) {
            hidden = false;
            animateBottomNavigation(child, 0, false, true);
        } else if (direction == 1 && !hidden) {
            hidden = true;
            // The offset moves the bar fully off screen, including the inset; for example,
            // barHeight 147 and bottomInset 63 give 210 px. If setHeights never supplied a
            // positive height, a dimension resource gives the offset instead.
            int offset = barHeight > 0 ? barHeight + bottomInset
                    : context.getResources().getDimensionPixelSize(2131165454);
            animateBottomNavigation(child, offset, false, true);
        }
    }

    public final void animateBottomNavigation(V child, final int offset, boolean force, boolean animate) {
        //only animate if hideEnabled or forced
        if (!hideEnabled && !force) {
            return;
        }
        // Only the pre-KITKAT path updates the Snackbar margin while the bar slides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            translateView(child, offset, animate); //last param is whether to animate or not
            translationYAnimator.start();
        } else {
            //prepare the animation but don't start it yet
            animateTranslation(child, animate);
            //animate
            translationAnimator.translationY(offset);
            translationAnimator.start();
        }
    }

    public final void animateTranslation(V child, boolean animate) {
        // The first call binds the animator to this child, and later calls reuse it for that same
        // view.
        if (translationAnimator == null) {
            translationAnimator = ViewCompat.animate(child);
            translationAnimator.setDuration(animate ? 300L : 0L);
            translationAnimator.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(View view) {
                }
            });

            translationAnimator.setInterpolator(interpolator);

        } else {
            translationAnimator.setDuration(animate ? 300L : 0L);
            // Cancelling stops a slide still in progress, so the new target starts from the
            // current translation.
            translationAnimator.cancel();
        }

    }

    public final void translateView(final V view, int offset, boolean animate) {
        if (translationYAnimator != null) {
            translationYAnimator.cancel();
        }
        translationYAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, offset);
        // The duration is 300 ms, or 0 for an immediate jump.
        translationYAnimator.setDuration(animate ? 300 : 0);
        translationYAnimator.setInterpolator(interpolator);
        translationYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (snackbarLayout != null
                        && snackbarLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    // The margin equals the bar's visible height; for example, a height of 150
                    // with a translation of 60 gives 90 px, keeping the Snackbar just above the
                    // bar's top edge.
                    bottomMargin = view.getMeasuredHeight() - view.getTranslationY();
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) snackbarLayout.getLayoutParams();
                    mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, (int) bottomMargin);
                    snackbarLayout.requestLayout();
                }
            }
        });
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Returning true registers the Snackbar as a dependency, and the margin is set here at
        // once rather than in a later change callback.
        if ((dependency != null) && (dependency instanceof Snackbar.SnackbarLayout)) {

            adjustSnackbarMargin(child, dependency);
            return true;
        }
        return super.layoutDependsOn(parent, child, dependency);

    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int scrollDirection) {
        // Flings are not handled; only nested scroll distance moves the bar.
        return false;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    /**
     * Adjust bottom margin of Snackbar to move it up when bottom navigation visible.
     */
    public void adjustSnackbarMargin(View child, View dependency) {
        if (dependency == null || !(dependency instanceof Snackbar.SnackbarLayout)) {
            return;
        }
        snackbarLayout = (Snackbar.SnackbarLayout) dependency;
        if (snackbarHeight == -1) {
            // The first height seen is kept, and later Snackbars do not update it.
            snackbarHeight = dependency.getHeight();
        }
        // Same formula as the per-frame listener: a fully shown bar gives its full height, and a
        // bar translated by its own height gives 0.
        final int marginBottom = (int) (child.getMeasuredHeight() - child.getTranslationY());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before LOLLIPOP, the bar is moved to the end of its parent's child order so it draws
            // above its siblings.
            child.bringToFront();
        }
        if (dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBottom);
            // requestLayout applies the new margin in the next layout pass.
            dependency.requestLayout();
        }
    }
}
