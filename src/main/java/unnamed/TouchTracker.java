package unnamed;

import android.graphics.Point;

/**
 * Follows the user's touches on the app's windows: the last touch point, and the volume-key cheat
 * code that starts pairing with the event visualizer.
 */
public interface TouchTracker {
    void enable();

    void disable();

    Point getTouchPoint();

    void resetTouch();

    void setListener(CheatCodeListener listener);
}
