/*
 * Static view helpers for animating height, fading, showing a snackbar and checking a view's
 * window position, plus three RxJava bindings that resize or hide a view according to each list a
 * source emits. The bindings move delivery to the Android main thread before touching layout, and
 * each falls back to a fixed dp height when the source errors. Every height change reads the
 * view's current layout params, sets the height and assigns them back, so the view must already
 * have layout params when these run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;

import com.google.android.material.snackbar.Snackbar;
import com.caldario.shaludeh.App;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public final class AnimationUtils2 {
    public static void animateHeight(final View view,
                                     int fromHeight,
                                     int toHeight,
                                     int duration,
                                     final Runnable onAnimationComplete) {
        // Animates an int height from fromHeight to toHeight; for example 0 to 300 over 250 ms
        // passes through intermediate pixel heights, slow at both ends because of the
        // accelerate-decelerate interpolator set below.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Height for this frame; it shadows the toHeight parameter inside the listener.
                int toHeight = (Integer) animation.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = toHeight;
                // Assigning the params back, rather than only mutating them, is what makes the
                // view request a new layout for this frame.
                view.setLayoutParams(layoutParams);
            }
        });

        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Android also calls onAnimationEnd after a cancel, so the callback runs whether the
        // animation finishes or is cancelled; a null callback is skipped.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onAnimationComplete != null) {
                    onAnimationComplete.run();
                }
            }
        });

        valueAnimator.start();
    }

    @SuppressLint("CheckResult")
    public static <T> void bindListVisibility(Observable<List<T>> source,
                                              final View view,
                                              final boolean defaultVisibility) {
        // Three outcomes per emission: with defaultVisibility false an empty list sets the view
        // GONE; with defaultVisibility true a null or empty list pins the height to 110 dp; any
        // other list makes the height WRAP_CONTENT.
        source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<T>>) list -> {
                    if (!defaultVisibility && list.isEmpty()) {
                        view.setVisibility(View.GONE);
                    } else if (defaultVisibility && (list == null || list.isEmpty())) {
                        float dpHeight = 110f;
                        // Converts 110 dp to pixels for the screen density; at density 2.0 this is
                        // 220 px, and the int cast below truncates, so at 2.625 the 288.75 px
                        // result becomes 288.
                        float height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                dpHeight,
                                App.getAppContext().getResources().getDisplayMetrics());
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = (int) height;
                        view.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.setLayoutParams(layoutParams);
                    }
                }, throwable -> {
                    // On error the trace is printed and the view gets the same 110 dp height as an
                    // empty list; no further emissions arrive after an error.
                    throwable.printStackTrace();
                    float dpHeight = 110f;
                    float height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            dpHeight,
                            App.getAppContext().getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = (int) height;
                    view.setLayoutParams(layoutParams);
                });
    }

    public static void fadeView(final View view, final long duration, final int status) {
        AlphaAnimation alphaAnim = null;
        // Status 0 fades from transparent to opaque; any other value fades out.
        if (status == 0) {
            alphaAnim = new AlphaAnimation(0.0f, 1.0f);
        } else {
            alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        }

        alphaAnim.setDuration(duration);
        // Keeps the final alpha drawn after the animation ends; as a view animation it leaves the
        // view's own alpha and visibility unchanged, so a faded-out view still takes its place in
        // layout.
        alphaAnim.setFillAfter(true);
        view.startAnimation(alphaAnim);
    }

    @SuppressLint("CheckResult")
    public static <T> void bindListHeight(Observable<List<T>> source, final View view) {
        source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<T>>) list -> {
                    // A non-empty list lets the view wrap its content; a null or empty list, and
                    // any error, fix the height at 100 dp, e.g. 300 px at density 3.0. Visibility
                    // is not changed here.
                    if (list != null && !list.isEmpty()) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.setLayoutParams(layoutParams);
                    } else {
                        float dpHeight = 100f;
                        float height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                dpHeight,
                                App.getAppContext().getResources().getDisplayMetrics());
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = (int) height;
                        view.setLayoutParams(layoutParams);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    float dpHeight = 100f;
                    float height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            dpHeight,
                            App.getAppContext().getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = (int) height;
                    view.setLayoutParams(layoutParams);
                });
    }

    @SuppressLint("CheckResult")
    public static <T> void bindListHeightWithVisibility(Observable<List<T>> source,
                                                        final View view,
                                                        final boolean defaultVisibility) {
        // Same three-way rule as bindListVisibility, but the fixed height for an empty list or an
        // error is 100 dp instead of 110 dp.
        source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<T>>) list -> {
                    if (!defaultVisibility && list.isEmpty()) {
                        view.setVisibility(View.GONE);
                    } else if (defaultVisibility && (list == null || list.isEmpty())) {
                        float dpHeight = 100f;
                        float height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                dpHeight,
                                App.getAppContext().getResources().getDisplayMetrics());
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = (int) height;
                        view.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.setLayoutParams(layoutParams);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    float dpHeight = 100f;
                    float height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            dpHeight,
                            App.getAppContext().getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = (int) height;
                    view.setLayoutParams(layoutParams);
                });
    }

    public static void showSnackbar(Context context, View view, String text) {
        // Shows the text for Snackbar.LENGTH_LONG, attached to the given view, with an action
        // labelled Action that has no click listener.
        Snackbar snackbar = Snackbar
                .make(view, text, Snackbar.LENGTH_LONG)
                .setAction("Action", null);
        snackbar.show();
    }

    /**
     * True when clickView's top y in window coordinates lies above the bottom of the visible
     * display frame and strictly between 500 and 900 px; e.g. y 600 with frame bottom 1800 gives
     * true, y 950 gives false.
     */
    public static boolean isViewInRange(View viewToCheck, View clickView) {
        int[] coords = new int[2];
        clickView.getLocationInWindow(coords);

        Rect clickRect = new Rect();
        clickView.getWindowVisibleDisplayFrame(clickRect);

        Log.i("99999999999999", "loc[1] :" + coords[1]);
        Log.i("99999999999999", "rect.bottom :" + clickRect.bottom);

        return
                (coords[1] < clickRect.bottom) &&
                        (coords[1] > 500) && (coords[1] < 900);


    }
}
