/*
 * A PopupWindow that opens and closes with a circular reveal and a fade between half and full
 * alpha. Each show method records the anchor and vertical offset where it has them, then calls
 * startReveal before the superclass shows the window. startReveal wraps the content in a
 * RevealFrameLayout when needed and waits for the first layout to compute the reveal center and
 * radius. Those values are stored in fields, so dismiss can run the same circle in reverse and
 * only then call the superclass dismiss. RevealConfig supplies the reveal type, duration and
 * interpolator for both directions.
 */
package com.caldario.shaludeh.ui.widget.revealpopup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import unnamed.RevealConfig;

public class RevealPopupWindow extends PopupWindow{


    public RevealConfig config;
    public View anchor;
    public int yOffset;
    /**
     * The reveal center and radius are written by the layout listener in startReveal and read by
     * dismiss; they stay zero until that listener has run.
     */
    public  int revealX;
    public  int revealY;
    public float revealRadius;

    public RevealPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = new RevealConfig();
    }

    public RevealPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new RevealConfig();
    }

    public RevealPopupWindow() {
        config = new RevealConfig();
    }

    public RevealPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        config = new RevealConfig();
    }

    /**
     * The new config takes effect at the next show or dismiss, because each animation reads the
     * config when it is built.
     */
    public void setConfig(RevealConfig config) {
        this.config = config;
    }

    @Override
    public void dismiss() {
        // Posting runs the closing animation on the UI thread after the content view's pending
        // work; the window stays open until the animator ends or is canceled.
        getContentView().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // After startReveal, the content view is the RevealFrameLayout, so its first
                    // child is the wrapped view that gets animated.
                    final View revealView = ((ViewGroup) getContentView()).getChildAt(0);
                    // Shrinks the circle from the stored radius to 0 around the same center that
                    // was used to open it.
                    Animator anim = ViewAnimationUtils.createCircularReveal(revealView, revealX, revealY, revealRadius, 0);
                    anim.setInterpolator(config.getInterpolator());
                    anim.setDuration(config.getDuration());
                    anim.start();

                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(revealView, "alpha", 1, 0.5f);
                    alphaAnim.setDuration(config.getDuration());
                    alphaAnim.setInterpolator(config.getInterpolator());
                    alphaAnim.start();

                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The qualified call reaches PopupWindow.dismiss directly, skipping
                            // this override, so no new closing animation is posted.
                            RevealPopupWindow.super.dismiss();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            RevealPopupWindow.super.dismiss();
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // startReveal runs before super.showAsDropDown so that its layout listener is registered
        // before the window's first layout.
        this.anchor = anchor;
        startReveal();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // This overload does not touch anchor or yOffset, so values from an earlier show call stay
        // in effect.
        startReveal();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        this.anchor = anchor;
        this.yOffset = yoff;
        startReveal();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        this.anchor = anchor;
        this.yOffset = yoff;
        startReveal();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
    public final void startReveal() {
        final View v = getContentView();

        final RevealFrameLayout frame;

        // An existing RevealFrameLayout is reused, so repeated shows do not nest wrappers.
        if (v instanceof RevealFrameLayout)
            frame = (RevealFrameLayout)v;
        else  {
            frame = new RevealFrameLayout(v.getContext());
            // The view is detached first because a view can have only one parent, and addView
            // throws if it already has one.
            if (v.getParent() != null)
                ((ViewGroup)v.getParent()).removeView(v);
            frame.addView(v);
            setContentView(frame);
        }

        final RevealFrameLayout finalFrame = frame;
        final View contentView = v;
        final ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();

        // View positions are only known after layout, so the center and radius are computed in a
        // global layout listener that removes itself after one run.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                switch (config.getRevealType()) {
                    case FROM_ANCHOR : {
                        // With an anchor, a negative yOffset puts the center at the content's
                        // bottom-left corner; every other case uses its top-left corner.
                        if (anchor != null) {
                            if (yOffset < 0) { // we're to the top, showing up
                                revealX = v.getLeft();
                                revealY = v.getBottom();
                            } else { // showing down
                                revealX = v.getLeft();
                                revealY = v.getTop();
                            }
                        } else { // no anchor
                            revealX = v.getLeft();
                            revealY = v.getTop();
                        }
                        break;}
                    case FROM_CENTER: {
                        revealX = (finalFrame.getLeft() + finalFrame.getRight()) / 2;
                        revealY = (finalFrame.getTop() + finalFrame.getBottom()) / 2;
                        break;}
                }

                // The radius must reach the farthest corner, so it takes the larger distance on
                // each axis; for example, a 400 by 300 frame with its center at 0,0 gives
                // hypot(400, 300) = 500.
                int width = Math.max(revealX, finalFrame.getWidth() - revealX);
                int height = Math.max(revealY, finalFrame.getHeight() - revealY);

                revealRadius = (float) Math.hypot(width, height);

                final View revealView = finalFrame.getChildAt(0);
                Animator anim = ViewAnimationUtils.createCircularReveal(revealView, revealX, revealY, 0, revealRadius);
                anim.setInterpolator(config.getInterpolator());
                anim.setDuration(config.getDuration());
                anim.start();

                // The fade uses the same duration and interpolator as the reveal, so both finish
                // together.
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(revealView, "alpha", 0.5f, 1f);
                alphaAnim.setDuration(config.getDuration());
                alphaAnim.setInterpolator(config.getInterpolator());
                alphaAnim.start();

                // if we do not remove the listener, the code runs on every layout pass
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        contentView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


}
