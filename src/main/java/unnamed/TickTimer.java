/*
 * Ticks through a Handler at about 30 frames per second. Each tick adds speed-scaled wall time to
 * accumulatedTime and passes accumulated plus paused time to the listener. stop removes pending
 * ticks and moves the accumulated time into pausedTime, so getElapsedTime keeps counting across
 * stops.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class TickTimer {

    public Handler handler;


    public TickListener listener;


    public volatile boolean running = false;

    public HandlerThread handlerThread;

    public int periodMillis = 33; // Approximately 30 FPS

    public TickRunnable tickRunnable = new TickRunnable();

    public long startTime = 0;
    public long accumulatedTime = 0;
    public long pausedTime = 0;

    public float speed = 1;

    public TickTimer() {
        this(true);
    }
    public TickTimer(boolean useHandler) {
        if (useHandler) {
            // The Handler binds to the calling thread's Looper. With false, no Handler exists, yet
            // scheduleNext and stop both need one.
            handler = new Handler();
        }
    }

    public class TickRunnable implements Runnable {

        public long currentTime = 0;

        public long previousTime = -1;

        private double fractionalTime = 0;

        public void scheduleNext() {
            handler.postDelayed(tickRunnable, periodMillis);
        }

        @Override
        public void run() {
            if (previousTime == -1) {
                // The first tick measures its elapsed time from startTime.
                previousTime = startTime;
            }
            currentTime = System.currentTimeMillis();
            double scaledTime = (currentTime - previousTime) * (double) speed + fractionalTime;
            long wholeTime = (long) scaledTime;
            // Fractions of a millisecond carry over to the next tick. For example, speed 1.5 over
            // 33 ms gives 49.5, which adds 49 and keeps 0.5, so the next 33 ms adds 50.
            fractionalTime = scaledTime - wholeTime;
            accumulatedTime += wholeTime;
            previousTime = currentTime;

            // The next tick is scheduled before the listener runs, and only while running is true.
            if (running) {
                scheduleNext();
            }

            if (listener != null) {
                listener.onTick(accumulatedTime + pausedTime);
            }
        }
    }

    public interface TickListener {

        public void onTick(long elapsedTime);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isRunning() {
        return running;
    }

    public long getElapsedTime() {
        return accumulatedTime + pausedTime;
    }

    public void stop() {
        if (!isRunning()) {
            return;
        }

        handler.removeCallbacksAndMessages(null);
        if (handlerThread != null) {
            handlerThread.quit();
        }

        pausedTime += accumulatedTime;
        running = false;
        accumulatedTime = 0;
    }
}
