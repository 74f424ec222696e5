// Stand-in for TapTargetView's TapTarget (library not served): the target a tap-target overlay
// points at, with its title and description, its bounds on screen and the icon drawn over it.
package com.getkeepsafe.taptargetview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TapTarget {

    final CharSequence title;
    final CharSequence description;
    /** Where the target is, in screen coordinates. */
    Rect bounds;
    /** What is drawn in the target's place. */
    Drawable icon;

    protected TapTarget(CharSequence title, CharSequence description) {
        this.title = title;
        this.description = description;
    }

    /** Runs {@code runnable} once the target's bounds are known; a plain target knows them at once. */
    public void onReady(Runnable runnable) {
        runnable.run();
    }
}
