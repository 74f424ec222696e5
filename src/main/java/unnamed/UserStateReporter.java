package unnamed;

import android.util.Log;

/**
 * Logs which analytics user the app runs as.
 */
public class UserStateReporter {

    public UserStateReporter(BriraVikClient heap) {
        Log.d("Heap", "Heap user " + heap.getUserBuilder().getUserId().getValue() + " for app " + heap.getAppId());
    }
}
