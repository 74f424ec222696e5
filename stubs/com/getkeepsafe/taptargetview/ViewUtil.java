// Stand-in for TapTargetView's ViewUtil (library not served): runs work once a view is laid out.
package com.getkeepsafe.taptargetview;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

final class ViewUtil {

    private ViewUtil() {
    }

    /** Runs {@code runnable} now if {@code view} is laid out, else after its next layout pass. */
    static void onLaidOut(final View view, final Runnable runnable) {
        if (ViewCompat.isLaidOut(view)) {
            runnable.run();
            return;
        }
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver live = observer.isAlive() ? observer : view.getViewTreeObserver();
                live.removeOnGlobalLayoutListener(this);
                runnable.run();
            }
        });
    }
}
