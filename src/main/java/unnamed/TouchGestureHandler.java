/*
 * Turns raw MotionEvents into drag, fling and scale callbacks on an OnGestureListener. Each event
 * goes first to a ScaleGestureDetector and then to handleTouch, which tracks one active pointer,
 * its last position and whether movement has passed the touch slop. A VelocityTracker lives from
 * ACTION_DOWN until ACTION_UP or ACTION_CANCEL and feeds the fling check. After every event the
 * active pointer's index is recomputed, so getSafeX and getSafeY read the right finger.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.github.chrisbanes.photoview.OnGestureListener;
import com.github.chrisbanes.photoview.Util;

public class TouchGestureHandler {
    /**
     * -1 means no pointer is down.
     */
    public int activePointerId;
    /**
     * Index of activePointerId within the current event; recomputed at the end of every
     * handleTouch.
     */
    public int activePointerIndex;
    public final float minFlingVelocity;
    public final float touchSlop;
    public float lastX;
    public float lastY;
    /**
     * Becomes true once a gesture has moved at least touchSlop from the down point, and stays true
     * until the next ACTION_DOWN.
     */
    public boolean dragging;
    public final ScaleGestureDetector scaleDetector;
    public VelocityTracker velocityTracker;

    public OnGestureListener listener;

    public TouchGestureHandler(Context context, OnGestureListener touchListener) {
        activePointerId = -1;
        activePointerIndex = 0;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = (float)viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float)viewConfiguration.getScaledTouchSlop();
        this.listener = touchListener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                // A NaN or infinite factor is discarded so the listener never receives it.
                if(Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                listener.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Returning true lets the detector keep delivering onScale for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }
        });
    }
    public final float getSafeX(MotionEvent motionEvent) {
        // If the stored index is out of range for this event, fall back to the first pointer's
        // coordinate.
        try {
            return motionEvent.getX(this.activePointerIndex);
        } catch (Exception e) {
            return motionEvent.getX();
        }
    }

    public final float getSafeY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.activePointerIndex);
        } catch (Exception e) {
            return motionEvent.getY();
        }
    }

    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }

    public boolean isDragging() {
        return this.dragging;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            this.scaleDetector.onTouchEvent(motionEvent);
            return handleTouch(motionEvent);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public final boolean handleTouch(MotionEvent motionEvent) {
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = motionEvent.getPointerId(0);
                // A fresh tracker for each gesture; it is recycled on up or cancel.
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(motionEvent);
                }
                this.lastX = getSafeX(motionEvent);
                this.lastY = getSafeY(motionEvent);
                this.dragging = false;
                break;
            case MotionEvent.ACTION_UP:
                this.activePointerId = -1;
                // Flings are only considered after a drag, so a tap that never passes the slop
                // ends without onFling.
                if (this.dragging && this.velocityTracker != null) {
                    this.lastX = getSafeX(motionEvent);
                    this.lastY = getSafeY(motionEvent);
                    this.velocityTracker.addMovement(motionEvent);
                    // Units of 1000 give pixels per second. With minFlingVelocity 50, velocities
                    // (-30, 120) pass because max(30, 120) = 120 >= 50.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        listener.onFling(this.lastX, this.lastY, -xVelocity, -yVelocity);
                    }
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float safeX = getSafeX(motionEvent);
                float safeY = getSafeY(motionEvent);
                float dx = safeX - this.lastX;
                float dy = safeY - this.lastY;
                if (!this.dragging) {
                    // Euclidean distance from the down point. With touchSlop 8, a move of dx 6, dy
                    // 8 gives 10, so dragging starts and that whole offset is sent to onDrag.
                    this.dragging = Math.sqrt((dx * dx) + (dy * dy)) >= this.touchSlop;
                }
                if (this.dragging) {
                    listener.onDrag(dx, dy);
                    // After that, each onDrag gets only the delta since the previous move.
                    this.lastX = safeX;
                    this.lastY = safeY;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(motionEvent);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = Util.getPointerIndex(motionEvent.getAction());
                if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                    // When the active finger lifts, switch to the other of the first two pointers
                    // and reset lastX/lastY to its position, so the next move does not report the
                    // gap between fingers as a drag.
                    pointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = motionEvent.getPointerId(pointerIndex);
                    this.lastX = motionEvent.getX(pointerIndex);
                    this.lastY = motionEvent.getY(pointerIndex);
                    break;
                }
                break;
        }
        // With no active pointer, id 0 is looked up. findPointerIndex gives -1 when the id is
        // absent, and getSafeX and getSafeY then use their fallback.
        this.activePointerIndex = motionEvent.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
        return true;
    }
}
