// Stand-in for PhotoView's OnGestureListener (not served): hears the drags, flings and pinches that
// PhotoView's gesture detector makes out of touch events.
package com.github.chrisbanes.photoview;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
