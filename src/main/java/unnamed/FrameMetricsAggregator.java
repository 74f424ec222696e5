/*
 * Builds per-metric histograms of frame timings, keyed by whole milliseconds, for the activities
 * registered with it. The outer class only picks an implementation by API level and forwards
 * addActivity and removeActivity to it. On API 24 and up, FrameMetricsApi24 registers one listener
 * on each added window. That listener runs on a shared background handler thread and bumps a
 * histogram bucket for each enabled metric. All activities added to one aggregator share the same
 * histogram array, so removeActivity returns totals across them, not per activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Collects histograms of frame durations for activities. On API 24 and later the data comes
 * from {@link FrameMetrics}; on earlier versions nothing is collected and {@code null} is returned.
 */
public class FrameMetricsAggregator {

    public FrameMetricsBase impl;

    /**
     * Creates an aggregator that collects only the total frame duration.
     */
    public FrameMetricsAggregator() {
        this(1);
    }

    public void addActivity(Activity activity) {
        impl.addActivity(activity);
    }

    /**
     * Stops collecting for the activity and returns the histograms gathered so far,
     * or {@code null} before API 24.
     */
    public SparseIntArray[] removeActivity(Activity activity) {
        return impl.removeActivity(activity);
    }

    /**
     * @param metric bit mask of the metrics to collect; bit i fills histogram i
     */
    public FrameMetricsAggregator(int metric) {
        if (Build.VERSION.SDK_INT >= 24) {
            impl = new FrameMetricsApi24(metric);
        } else {
            impl = new FrameMetricsBase();
        }
    }

    public static class FrameMetricsBase {
        public void addActivity(Activity activity) {
        }

        public SparseIntArray[] removeActivity(Activity activity) {
            return null;
        }
    }

    public static class FrameMetricsApi24 extends FrameMetricsBase {

        /**
         * Static, so one background thread and handler serve every aggregator instance; both are
         * created lazily by the first addActivity.
         */
        public static HandlerThread sHandlerThread;
        public static Handler sHandler;
        public int enabledMask;
        /**
         * Index i holds the histogram for mask bit i; entries stay null until addActivity
         * allocates the enabled ones.
         */
        public SparseIntArray[] metricsByFrame = new SparseIntArray[9];
        public ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

        public Window.OnFrameMetricsAvailableListener frameListener = new Window.OnFrameMetricsAvailableListener() {
            @Override
            public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
                // Runs on sHandler's thread for each frame of each registered window; FrameMetrics
                // gives nanosecond durations, which recordMetric buckets.
                if ((enabledMask & 1) != 0) {
                    recordMetric(metricsByFrame[0], frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
                }
                if ((enabledMask & 2) != 0) {
                    recordMetric(metricsByFrame[1], frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION));
                }
                if ((enabledMask & 4) != 0) {
                    recordMetric(metricsByFrame[2], frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
                }
                if ((enabledMask & 8) != 0) {
                    recordMetric(metricsByFrame[3], frameMetrics.getMetric(FrameMetrics.DRAW_DURATION));
                }
                if ((enabledMask & 0x10) != 0) {
                    recordMetric(metricsByFrame[4], frameMetrics.getMetric(FrameMetrics.SYNC_DURATION));
                }
                // 0x40 is bit 6 and 0x20 is bit 5, so each metric still lands in the histogram
                // whose index equals its bit, whatever order the checks run in.
                if ((enabledMask & 0x40) != 0) {
                    recordMetric(metricsByFrame[6], frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION));
                }
                if ((enabledMask & 0x20) != 0) {
                    recordMetric(metricsByFrame[5], frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));
                }
                if ((enabledMask & 0x80) != 0) {
                    recordMetric(metricsByFrame[7], frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION));
                }
                if ((enabledMask & 0x100) != 0) {
                    recordMetric(metricsByFrame[8], frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION));
                }
            }
        };

        public FrameMetricsApi24(int metric) {
            this.enabledMask = metric;
        }

        /**
         * Counts the duration, rounded to whole milliseconds, in the histogram.
         */
        public void recordMetric(SparseIntArray metricsArray, long metric) {
            // Null when the metric's bit is off, because no histogram was allocated for it.
            if (metricsArray == null) {
                return;
            }
            final long NANOS_PER_MS = 1000000;
            // Adds half a millisecond before dividing, to round to the nearest: 16,600,000 ns
            // becomes 17,100,000 / 1,000,000 = 17 ms.
            int index = (int) ((metric + (NANOS_PER_MS / 2)) / NANOS_PER_MS);
            // Negative durations are dropped without being counted.
            if (metric < 0) {
                return;
            }
            // SparseIntArray.get returns 0 for a missing key, so the first frame in a bucket
            // stores 1.
            metricsArray.put(index, metricsArray.get(index) + 1);
        }

        @Override
        public SparseIntArray[] removeActivity(Activity activity) {
            // Only the first reference to this activity is removed; breaking right after remove
            // keeps the loop from touching the changed list.
            for (WeakReference<Activity> ref : activities) {
                if (ref.get() == activity) {
                    activities.remove(ref);
                    break;
                }
            }
            activity.getWindow().removeOnFrameMetricsAvailableListener(frameListener);
            // Returns the shared array itself, which keeps filling from any windows still
            // registered.
            return metricsByFrame;
        }

        @Override
        public void addActivity(Activity activity) {
            if (sHandlerThread == null) {
                sHandlerThread = new HandlerThread("FrameMetricsAggregator");
                sHandlerThread.start();
                sHandler = new Handler(sHandlerThread.getLooper());
            }

            // Histograms allocated by an earlier addActivity are kept, so counts build up across
            // activities.
            for (int i = 0; i <= 8; i++) {
                if ((metricsByFrame[i] == null) && (enabledMask & (1 << i)) != 0) {
                    metricsByFrame[i] = new SparseIntArray();
                }
            }
            activity.getWindow().addOnFrameMetricsAvailableListener(frameListener, sHandler);
            activities.add(new WeakReference<Activity>(activity));
        }
    }
}
