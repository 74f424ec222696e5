package unnamed;

import android.content.res.Configuration;
import android.util.Log;

/**
 * Turns activity starts into pageviews of the analytics client.
 */
public class HeapTracker {
    public final BriraVikClient heap;

    public HeapTracker(BriraVikClient heap) {
        this.heap = heap;
    }

    public void trackStart(String activityName) {
        heap.trackActivity(activityName);
    }

    /**
     * An activity recreated for a configuration change shows the same screen, so no new pageview
     * is made; the session is kept alive.
     */
    public void trackRestart(String activityName, Configuration previous, Configuration current) {
        Log.d("Heap", activityName + " restarted for a configuration change: " + previous + " -> " + current);
        heap.getSession();
    }
}
