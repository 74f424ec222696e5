/*
 * Shrinks and fades an arc-menu FloatingActionButton away when content scrolls down, and brings it
 * back when content scrolls up or about a second after scrolling stops. The nested scroll and
 * fling callbacks do not animate anything themselves. Instead they push (button, wanted
 * visibility) pairs into a subject, and an Rx chain built in the constructor throttles those pairs
 * and calls show or hide on the main thread. Two AtomicBoolean flags are shared by that chain and
 * the animation listeners: animating blocks any new animation while one runs, and visible records
 * the button's state.
 */
package com.caldario.shaludeh.utils.behavior;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import unnamed.Pair2;

public class FABHideOnScroll extends CoordinatorLayout.Behavior<com.bvapp.arcmenulibrary.widget.FloatingActionButton> {

    /**
     * Set when show or hide starts an animator and cleared only by that animator's end or cancel
     * callback. Requests that arrive while it is set are dropped by the stream filter, not queued.
     */
    public AtomicBoolean animating = new AtomicBoolean(false);
    public AtomicBoolean visible = new AtomicBoolean(true);
    /**
     * Each item pairs the button with the visibility it should get: true asks for show, false asks
     * for hide.
     */
    public PublishSubject<Pair2<View, Boolean>> scrollEvents;

    public FABHideOnScroll(Context context, AttributeSet attrs) {
        super();

        // Worked timing: scrolling down emits many false pairs, and distinctUntilChanged lets only
        // the first through. The 300 ms debounce then hides the button once 300 ms pass with no
        // new distinct item. When raw events stop for 700 ms, the merged branch emits a true pair,
        // which passes as a change, so the button reappears about 1 s after scrolling ends.
        // Debounce delivers on RxJava's computation scheduler, so the filter reads the flags on a
        // different thread from the listeners that write them.
        scrollEvents = PublishSubject.create();
        // Merge scroll events with a delayed request to show the button again
        scrollEvents.hide()
                    .mergeWith(scrollEvents.hide()
                                   .debounce(700, TimeUnit.MILLISECONDS)
                                   .map(tuple -> new Pair2<>(tuple.first, true)))
                    .distinctUntilChanged((previous, current) -> ((boolean) previous.second) == current.second)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .filter(pair -> !animating.get() && visible.get() != pair.second)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> {
                        if(pair.second) {
                            show(pair.first);
                        }
                        else hide(pair.first);
                    });
    }


    /**
     * Only vertical consumed distance matters here. A positive dyConsumed asks to hide, a negative
     * one asks to show, and zero emits nothing.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        Log.i("GGGGGGGGGGGGGGG", "dxConsumed: " + dxConsumed);
        Log.i("GGGGGGGGGGGGGGG", "dxUnconsumed: " + dxUnconsumed);
        Log.i("GGGGGGGGGGGGGGG", "dyConsumed: " + dyConsumed);
        Log.i("GGGGGGGGGGGGGGG", "dyUnconsumed: " + dyUnconsumed);
        Log.i("GGGGGGGGGGGGGGG", "type: " + type);
        Log.i("GGGGGGGGGGGGGGG", "-------------------------");


        if (dyConsumed > 0) {
            scrollEvents.onNext(Pair2.of(child, false));
        }
        else if (dyConsumed < 0){
            scrollEvents.onNext(Pair2.of(child, true));
        }
    }

    /**
     * Visible turns true as soon as the show starts, not when it ends. The view grows from zero
     * scale and alpha to full in 300 ms, so a show always restarts from nothing even if the view
     * was partly visible.
     */
    public final void show(final View view){
        if(!animating.get() && !visible.get()) {
            animating.set(true);
            visible.set(true);

            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f))
                    .setDuration(300);
            anim.setInterpolator(new AccelerateInterpolator());
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating.set(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animating.set(false);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            anim.start();
        }
    }

    /**
     * Fling direction follows the same rule as scrolling: positive velocityY asks to hide and
     * negative asks to show. The fling is still handed to the superclass, and its result is
     * returned.
     */
    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, com.bvapp.arcmenulibrary.widget.FloatingActionButton child, View target, float velocityX, float velocityY, boolean consumed) {

        Log.i("GGGGGGGGGGGGGGG", "velocityY: " + velocityY);
        Log.i("GGGGGGGGGGGGGGG", "consumed: " + consumed);

        if (velocityY > 0) {
            scrollEvents.onNext(Pair2.of(child, false));
        }
        else if (velocityY < 0){
            scrollEvents.onNext(Pair2.of(child, true));
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    /**
     * Unlike show, this method clears visible only when the animator ends or is cancelled. For the
     * whole 300 ms hide, the button still counts as visible.
     */
    public final void hide(final View view){
        if(!animating.get() && visible.get()) {
            animating.set(true);

            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 0f),
                    PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
                    .setDuration(300);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    visible.set(false);
                    animating.set(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    visible.set(false);
                    animating.set(false);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            anim.start();
        }
    }

    /**
     * Only an axes value exactly equal to the vertical flag is accepted, so a scroll that reports
     * both axes is not followed and onNestedScroll never runs for it.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes) {
        // Ensure we react to vertical scrolling
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
