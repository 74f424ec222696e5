// Stand-in for PhotoView's Util (not served): reads the pointer index out of a MotionEvent action.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public class Util {

    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
