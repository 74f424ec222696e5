/*
 * Shows a PopupWindow with a circular reveal plus a fade from half to full alpha, and closes it
 * with the reverse. Each show method records anchor data, then setupReveal wraps the content in a
 * RevealFrameLayout. On the first layout it works out the centre from config's reveal type and the
 * radius that reaches the farthest corner. These are stored in revealX, revealY and revealRadius,
 * and dismiss reuses them to shrink the circle back to zero before the real PopupWindow dismissal
 * runs. Interpolator and duration come from config in both directions.
 */
package com.nh.utils.widget.revealpopup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import io.codetail.widget.RevealFrameLayout;

import io.codetail.animation.ViewAnimationUtils;

import unnamed.RevealConfig;

public class RevealPopupWindow extends PopupWindow {
    public RevealPopupWindow() {
        super();
    }

    public RevealPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RevealPopupWindow(View contentView, int width, int height, boolean
            focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * Only the showAsDropDown overloads set this; showAtLocation leaves any anchor from an earlier
     * show in place.
     */
    public View anchor;
    /**
     * showAsDropDown(anchor) does not reset this, so a value from an earlier call with an offset
     * remains.
     */
    public int yOffset;
    /**
     * Centre and full radius of the reveal, written by the layout listener in setupReveal and read
     * by dismiss; they stay 0 until that listener has run.
     */
    public int revealX;
    public int revealY;
    public float revealRadius;

    /**
     * Read each time a reveal or shrink is built, so a config set with setConfig takes effect from
     * the next show or dismiss.
     */
    public RevealConfig config = new RevealConfig();

    public void setConfig(RevealConfig config) {
        this.config = config;
    }

    @Override
    public void dismiss() {
        // The window is closed only when the shrink animation ends or is cancelled, so it stays
        // visible while the animation runs. If building the animation throws, the exception is
        // printed and the window is closed at once.
        getContentView().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // After setupReveal the content view is the RevealFrameLayout wrapper and the
                    // animated view is its first child. If the content is not a ViewGroup, the
                    // cast throws, the catch below runs, and the window closes at once.
                    ViewGroup container = (ViewGroup) getContentView();
                    View contentView = container.getChildAt(0);

                    // Same centre as the opening reveal, running from the stored radius down to 0.
                    final Animator reveal = ViewAnimationUtils.createCircularReveal(
                            contentView, revealX, revealY, revealRadius, 0);

                    reveal.setInterpolator(config.getInterpolator());
                    reveal.setDuration(config.getDuration());
                    reveal.start();

                    // Fades to 0.5 rather than 0, the mirror of the fade-in's start value.
                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(contentView, "alpha", 1, 0.5f);
                    fadeOut.setDuration(config.getDuration()).
                            setInterpolator(config.getInterpolator());
                    fadeOut.start();

                    reveal.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Finishes list item animations before the window and its views are
                            // removed.
                            endListAnimations(container);
                            // Calls PopupWindow's own dismiss directly; calling this class's
                            // dismiss here would post another shrink animation.
                            RevealPopupWindow.super.dismiss();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            endListAnimations(container);
                            RevealPopupWindow.super.dismiss();
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    RevealPopupWindow.super.dismiss();
                }
            }
        });
    }

    /**
     * Ends the item animations that the lists in the view run (a picked row's redraw), which a
     * list taken from its window while they run can't finish.
     */
    private static void endListAnimations(View view) {
        // Recursion stops at a RecyclerView that has an item animator. A RecyclerView without one
        // falls through to the ViewGroup branch, and its children are searched.
        if (view instanceof RecyclerView && ((RecyclerView) view).getItemAnimator() != null) {
            ((RecyclerView) view).getItemAnimator().endAnimations();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endListAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The anchor is stored before setupReveal so the FROM_ANCHOR case can see it. setupReveal must
     * run before super.show because it may swap the content view for the wrapper.
     */
    @Override
    public void showAsDropDown(View anchor) {
        this.anchor = anchor;
        setupReveal();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yOffset) {
        this.anchor = anchor;
        this.yOffset = yOffset;
        setupReveal();
        super.showAsDropDown(anchor, xoff, yOffset);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yOffset, int gravity) {
        this.anchor = anchor;
        this.yOffset = yOffset;
        setupReveal();
        super.showAsDropDown(anchor, xoff, yOffset, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // No anchor is recorded here, so FROM_ANCHOR uses whatever anchor an earlier drop-down
        // show left.
        setupReveal();
        super.showAtLocation(parent, gravity, x, y);
    }

    // Wraps the content in a RevealFrameLayout and plays the reveal once it is laid out
    public final void setupReveal() {
        View contentView = getContentView();
        final RevealFrameLayout revealFrameLayout;

        // On a repeat show the content is already the wrapper, so it is reused instead of being
        // nested in a second one.
        if (contentView instanceof RevealFrameLayout) {
            revealFrameLayout = (RevealFrameLayout) contentView;
        } else {
            revealFrameLayout = new RevealFrameLayout(contentView.getContext());

            // A view can have only one parent; addView below would throw if the old parent still
            // held it.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }

            revealFrameLayout.addView(contentView);
            setContentView(revealFrameLayout);
        }

        // On a repeat show this is the wrapper itself, so the listener reads the wrapper's own
        // bounds.
        final View content = contentView;

        // Runs after the popup is laid out, when sizes are known. It removes itself at the end, so
        // the reveal plays once for each show.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                switch (config.getRevealType()) {
                    case FROM_ANCHOR:
                        if (anchor != null) {
                            // A negative y offset starts the reveal at the content's bottom-left
                            // corner; otherwise it starts at the top-left, which is also used when
                            // there is no anchor.
                            if (yOffset < 0) {
                                revealX = content.getLeft();
                                revealY = content.getBottom();
                            } else {
                                revealX = content.getLeft();
                                revealY = content.getTop();
                            }
                        } else {
                            revealX = content.getLeft();
                            revealY = content.getTop();
                        }
                        break;
                    case FROM_CENTER:
                        revealX = (revealFrameLayout.getLeft() + revealFrameLayout.getRight()) / 2;
                        revealY = (revealFrameLayout.getTop() + revealFrameLayout.getBottom()) / 2;
                        break;
                }

                // Reaches the wrapper's farthest corner; e.g. a 400x300 wrapper with centre (0,0)
                // gives max(0,400)=400, max(0,300)=300, hypot=500.
                int finalRadiusX = Math.max(revealX, revealFrameLayout.getWidth() - revealX);
                int finalRadiusY = Math.max(revealY, revealFrameLayout.getHeight() - revealY);
                revealRadius = (float) Math.hypot(finalRadiusX, finalRadiusY);

                // The wrapper's first child, the original content, is what gets clipped and faded.
                View cView = revealFrameLayout.getChildAt(0);
                final Animator reveal = ViewAnimationUtils.createCircularReveal(
                        cView, revealX, revealY, 0, revealRadius);

                reveal.setInterpolator(config.getInterpolator());
                reveal.setDuration(config.getDuration());
                reveal.start();

                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(cView, "alpha", 0.5f, 1);
                fadeIn.setDuration(config.getDuration()).
                        setInterpolator(config.getInterpolator());
                fadeIn.start();

                // Removing the listener stops later layouts, such as content resizing, from
                // replaying the reveal.
                content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        contentView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
