package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

public abstract class EdgeAutoScroller implements View.OnTouchListener {

    /**
     * Whether auto-scrolling is enabled. See {@link #setEnabled} to change this.
     */
    public boolean enabled;

    /**
     * The view whose touch events we're intercepting.
     */
    public final View target;


    /**
     * Whether the scroller still has to be started the next time the scroll
     * runnable runs.
     */
    public boolean waitingForStart;

    /**
     * Whether edge scrolling is currently active.
     */
    public boolean active;

    /**
     * Whether a cancel event has to be sent to the target before the next
     * scroll step. Set when a new gesture starts.
     */
    public boolean needsCancel;

    /**
     * Whether the activation delay has already been applied for the current
     * gesture.
     */
    public boolean delayPosted;

    /**
     * Whether touch events are consumed by this auto-scroller while it is active.
     */
    public boolean consumeTouch;

    /**
     * Used to drive the scrolling animation.
     */
    public final Scroller scroller = new Scroller();

    /**
     * Causes a pause between when the auto-scroller receives
     * {@link MotionEvent#ACTION_DOWN} and when it starts scrolling. This keeps
     * the UI from starting to scroll before a ListView gets click events. Time
     * unit is milliseconds. Initialized with
     * {@link ViewConfiguration#getTapTimeout()}.
     */
    public int activationDelay;

    /**
     * The interpolator used to calculate how fast we accelerate
     */
    public final Interpolator interpolator;

    /**
     * How touch positions relative to the edges map to scroll speed; one of the
     * EdgeType constants.
     */
    public int edgeType;
    /**
     * Size of the trigger region along each edge, as a fraction of the view's size.
     */
    public float[] edgeMargin;

    /**
     * Upper bound on the size of each edge region, in pixels.
     */
    public float[] maxVelocity;

    /**
     * Scroll velocity relative to the target's size, per millisecond.
     */
    public float[] accelRate;
    /**
     * Minimum scroll velocity in pixels per millisecond.
     */
    public float[] decelRate;
    /**
     * Maximum scroll velocity in pixels per millisecond.
     */
    public float[] rampDownSpeed;


    /**
     * Runnable that sets the current scrolling velocity each animation frame
     * according to the position of the pointer.
     */
    public Runnable scrollRunnable;

    public EdgeAutoScroller(View target) {
        interpolator = new AccelerateInterpolator();
        edgeMargin = new float[]{0, 0};
        maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        accelRate = new float[]{0, 0};
        decelRate = new float[]{0, 0};
        rampDownSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

        this.target = target;

        // Example at density 2: max 3150 px/s, i.e. 3.15 px/ms; min 630 px/s, i.e. 0.63 px/ms.
        final float density = Resources.getSystem().getDisplayMetrics().density;
        final int devValue = (int) (density * 1575 + 0.5f);
        setRampDownSpeed(devValue, devValue);
        final int deAcc = (int) (density * 315 + 0.5f);
        setDecelRate(deAcc, deAcc);
        setEdgeType(EdgeTypeInsideExtend);
        setMaxVelocity(Float.MAX_VALUE, Float.MAX_VALUE);
        setEdgeMargin(0.2f, 0.2f);
        // 1 becomes 0.001 of the target's size per ms.
        setAccelRate(1, 1);
        setActivationDelay(TAP_TIMEOUT);
        setDuration(500);
        setMaxDuration(500);
    }

    /**
     * Enables or disables auto-scrolling. Disabling stops any scrolling in
     * progress.
     *
     * @param enabled Should auto-scrolling be enabled?
     */
    public EdgeAutoScroller setEnabled(boolean enabled) {
        if (this.enabled && !enabled) {
            // We were enabled, but are no longer.  Clean up.
            this.requestStop();
        }

        this.enabled = enabled;
        return this;
    }

    /**
     * @param velocityX Maximum horizontal edge size in pixels.
     * @param velocityY Maximum vertical edge size in pixels.
     */
    public EdgeAutoScroller setMaxVelocity(float velocityX, float velocityY) {
        this.maxVelocity[0] = velocityX;
        this.maxVelocity[1] = velocityY;
        return this;
    }

    /**
     * Sets the maximum scroll velocity, in pixels per second.
     */
    public EdgeAutoScroller setRampDownSpeed(float x, float y) {
        rampDownSpeed[0] = x / 1e3f;
        rampDownSpeed[1] = y / 1e3f;
        return this;
    }

    /**
     * Sets the minimum scroll velocity, in pixels per second.
     */
    public EdgeAutoScroller setDecelRate(float x, float y) {
        decelRate[0] = x / 1e3f;
        decelRate[1] = y / 1e3f;
        return this;
    }

    /**
     * Set the size of the trigger areas for each edge, expressed as a percentage of the view's
     * dimentions.
     *
     * E.g., a value of 0.2 means, it tolerant from border to interior area 20% of height of the
     * view.
     */
    public EdgeAutoScroller setEdgeMargin(float x, float y) {
        this.edgeMargin[0] = x;
        this.edgeMargin[1] = y;
        return this;
    }

    /**
     * Set the scroll velocity relative to the target's size, expressed as a
     * fraction of its width or height per second.
     *
     * @param x The velocity, as fraction of width per second.
     * @param y The velocity, as fraction of height per second.
     * @return This auto-scroller.
     */
    public EdgeAutoScroller setAccelRate(float x, float y) {

        this.accelRate[0] = x / 1e3f;
        this.accelRate[1] = y / 1e3f;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouch(final View scrollView, MotionEvent event) {
        if (!enabled) {
            // Ignore any touch events while disabled.
            return false;
        }

        switch (event.getActionMasked()) {
            // No break: ACTION_DOWN falls into ACTION_MOVE so the first touch already sets a
            // velocity.
            case MotionEvent.ACTION_DOWN:
                needsCancel = true;
                delayPosted = false;

            case MotionEvent.ACTION_MOVE: {
                float x = computeAxisVelocity(0, event.getX(), scrollView.getWidth(), target.getWidth());
                float y = computeAxisVelocity(1, event.getY(), scrollView.getHeight(), target.getHeight());

                scroller.setVelocity(x, y);

                if (!active && isEdgeActive()) {
                    scheduleScroll();
                }
                break;
            }

            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                requestStop();
                break;
        }

        // consumeTouch defaults to false, so events pass through unless it is set.
        return consumeTouch && active;
    }

    public final void requestStop() {
        // Before the first run there is nothing to ramp down, so just deactivate; otherwise record
        // the stop and ramp down.
        if (waitingForStart) {
            // Scrolling has not started yet, so just deactivate.
            active = false;
        } else {
            // Decelerate into a stop
            scroller.recordStop();
        }
    }

    public EdgeAutoScroller setActivationDelay(int timeMS) {
        activationDelay = timeMS;
        return this;
    }

    public EdgeAutoScroller setEdgeType(int type) {
        edgeType = type;
        return this;
    }

    public EdgeAutoScroller setMaxDuration(int duration) {
        scroller.setMaxDuration(duration);
        return this;
    }

    public EdgeAutoScroller setDuration(int duration) {
        scroller.setDuration(duration);
        return this;
    }

    public static float clampFloat(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        }

        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        }

        return value;
    }

    public final float computeAxisVelocity(int axis, float touch, float listDim, float targetDim) {
        // Example: margin 0.2, listDim 500 gives a 100 px edge; touch at 480 gives delta 0.8, then
        // 0.64 after the accelerate curve.
        final float s = computeScrollDelta(edgeMargin[axis], listDim,
                maxVelocity[axis], touch);

        if (s == 0) {
            return 0;
        }

        final float a = accelRate[axis];
        final float v = decelRate[axis];

        // clamp the speed between the minimum and maximum velocity
        final float maxV = rampDownSpeed[axis];

        // Example: s 0.64, accelRate 0.001, target 1000 px gives 0.64 px/ms, then clamped between
        // min and max speed.
        final float vs = s * (a * targetDim);

        // Clamping works on the magnitude so the sign survives; any nonzero s moves at least
        // decelRate.
        return s > 0 ? clampFloat(vs, v, maxV) : -clampFloat(-vs, v, maxV);
    }

    /**
     * Returns true if edge scrolling is currently active.
     */
    public boolean isEdgeActive() {
        final Scroller scroller = this.scroller;
        final int ax = scroller.getDirectionY();
        final int ay = scroller.getDirectionX();

        // Vertical direction is checked against vertical scrolling, horizontal against horizontal.
        return (ax != 0 && canTargetScrollVertical(ax)) ||
                (ay != 0 && canTargetScrollHorizontal(ay));
    }

    // Return whether target can scroll vertically.
    public abstract boolean canTargetScrollVertical(int direction);

    public abstract boolean canTargetScrollHorizontal(int direction);

    public final void scheduleScroll() {
        if (scrollRunnable == null) {
            scrollRunnable = new ScrollRunnable();
        }

        active = true;
        waitingForStart = true;

        // The activation delay is applied once per gesture; later calls in the same gesture run
        // the step at once.
        if (!delayPosted && activationDelay > 0) {
            ViewCompat.postOnAnimationDelayed(target, scrollRunnable, activationDelay);
        } else {
            scrollRunnable.run();
        }

        delayPosted = true;
    }

    public abstract void scrollTargetBy(int deltaX, int deltaY);

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final float computeScrollDelta(float edgeMargin, float listDim, float maxV, float pos) {
        // The edge region is capped at maxVelocity pixels; the default Float.MAX_VALUE leaves it
        // uncapped.
        final float denom = clampFloat(edgeMargin * listDim, 0.0f, maxV);

        float delta1 = computeEdgeValue(pos, denom);
        float delta2 = computeEdgeValue(listDim - pos, denom);

        float delta = delta2 - delta1;

        if (delta < 0) { // backward
            delta = -interpolator.getInterpolation(-delta);
        } else if (delta > 0) { // forward
            delta = interpolator.getInterpolation(delta);
        } else {
            return 0;
        }

        return clampFloat(delta, -1.0f, 1.0f);
    }

    public final float computeEdgeValue(float distance, float edgeSize) {
        // A zero edge size means no edge region, and avoids dividing by zero.
        if (edgeSize == 0.0f) {
            return 0.0f;
        }

        switch (edgeType) {
            case EdgeTypeInside:
            case EdgeTypeInsideExtend:
                if (distance < edgeSize) {
                    if (distance >= 0) {
                        return 1.0f - distance / edgeSize;
                    } else if (active && edgeType == EdgeTypeInsideExtend) {
                        return 1.0f;
                    }
                }
                break;
            case EdgeTypeOutsideExtend: {
                if (distance < 0) {
                    // OutsideExtend grows with distance past the edge, e.g. 50 px out of a 100 px
                    // edge gives 0.5.
                    return distance / -edgeSize;
                }
                break;
            }
        }

        return 0.0f;
    }

    static final int EdgeTypeInside = 0;
    static final int EdgeTypeInsideExtend = 1;
    static final int EdgeTypeOutsideExtend = 2;

    /**
     * Sends a {@link MotionEvent#ACTION_CANCEL} to the target so that it knows
     * not to process anymore events.
     */
    public void sendCancelEvent() {
        long now = SystemClock.uptimeMillis();
        // A synthetic cancel at 0,0 makes the target drop the press it was tracking.
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        target.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Runnable that scrolls some amount when scrolling is needed.
     */
    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (!active) {
                return;
            }

            if (waitingForStart) {
                waitingForStart = false;
                scroller.start();
            }

            final Scroller scroller = EdgeAutoScroller.this.scroller;

            if (scroller.isFinished() || !isEdgeActive()) {
                // Nowhere to scroll to.
                active = false;
                return;
            }

            // The cancel is sent once per gesture, only after scrolling has actually begun.
            if (needsCancel) {
                needsCancel = false;
                sendCancelEvent();
            }

            scroller.computeScrollOffset();
            final int dx = scroller.getDeltaX();
            final int dy = scroller.getDeltaY();

            scrollTargetBy(dx, dy);


            // Reposts itself every frame until inactive or finished.
            ViewCompat.postOnAnimation(target, this);
        }
    }

    /**
     * Tracks the scroll velocity and the ramp-up and ramp-down timing.
     */
    public static class Scroller {
        public int deltaX = 0;
        public int deltaY = 0;
        public float velocityX;
        public float velocityY;

        public long startTime;
        public long stopTime;
        public long lastUpdate;
        public int maxDuration;
        public int duration;
        public float progress;
        public int currentDuration;

        public Scroller() {
            startTime = Long.MIN_VALUE;
            stopTime = -1;
            lastUpdate = 0;
        }

        public void setVelocity(float velocityX, float velocityY) {
            this.velocityX = velocityX;
            this.velocityY = velocityY;
        }

        public void recordStop() {
            long now = AnimationUtils.currentAnimationTimeMillis();

            // Ramp-down lasts as long as ramp-up had run, at most maxDuration: stopping 200 ms in
            // gives a 200 ms ramp-down.
            currentDuration = clampInt((int) (now - startTime), 0, maxDuration);

            progress = getInterpolation(now);

            stopTime = now;
        }

        /**
         * Interpolate value at the specified time.
         */
        public final float getInterpolation(long now) {
            if (now < startTime) {
                return 0;
            }

            if (stopTime < 0 || now < stopTime) {
                // Ramp-up maps 0..duration to 0..0.5; e.g. 250 ms of 500 gives 0.25.
                return clampFloat((float) (now - startTime) / duration, 0f, 1f) * 0.5f;
            } else {
                final float sinceStop = (float) (now - stopTime) / currentDuration;
                // After a stop the value moves from 1 - progress to 1; with progress 0.5 that is
                // 0.5 to 1.
                return 1.0f - progress + progress * clampFloat(sinceStop, 0f, 1f);
            }
        }

        public void start() {
            final long now = AnimationUtils.currentAnimationTimeMillis();
            startTime = now;
            stopTime = -1;
            lastUpdate = now;
            // 0.5 matches the end of ramp-up, used if a stop comes before recordStop sets it.
            progress = 0.5f;
            deltaX = 0;
            deltaY = 0;
        }

        /**
         * Peaks at 1 for t 0.5 and is 0 at 0 and 1, so speed rises during ramp-up and falls to
         * zero during ramp-down.
         */
        public final float easeOut(float t) {
            return -4.0f * t * t + t * 4.0f;
        }

        public int getDeltaY() {
            return deltaY;
        }

        public int getDeltaX() {
            return deltaX;
        }

        public int getDirectionX() {
            // A zero velocity gives 0/0, NaN, which casts to 0, so no direction.
            return (int) (velocityX / Math.abs(velocityX));
        }

        public int getDirectionY() {
            return (int) (velocityY / Math.abs(velocityY));
        }

        public boolean isFinished() {
            // Before any stop, stopTime is -1, so it is never finished.
            return (stopTime > 0 &&
                    AnimationUtils.currentAnimationTimeMillis() > stopTime + currentDuration);
        }

        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void computeScrollOffset() {
            // lastUpdate 0 means start has not run.
            if (lastUpdate == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long now = AnimationUtils.currentAnimationTimeMillis();

            final float multiplierX = easeOut(getInterpolation(now));
            final long elapsed = now - lastUpdate;
            lastUpdate = now;
            final float multiplier = elapsed * multiplierX;

            // Pixels are velocity in px/ms times elapsed ms times the ramp; e.g. 1 px/ms over 16
            // ms gives 16. Fractions are dropped.
            deltaX = (int) (velocityX * multiplier);
            deltaY = (int) (multiplier * velocityY);
        }
    }
}
