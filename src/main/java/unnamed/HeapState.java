package unnamed;

import android.util.Log;

/**
 * The analytics SDK's state, read live from HeapSdk on every call: initialized and ready once
 * HeapSdk.initialize has built the client and set the event tracker; failed (and so disabled)
 * when initialize was called but gave up.
 */
public class HeapState {

    public boolean isInitialized() {
        return HeapSdk.getHeap() != null && com.briravik.android.internal.HeapInternal.eventTracker != null;
    }

    public boolean isReady() {
        return isInitialized();
    }

    public boolean isFailed() {
        return HeapSdk.initCalled.get() && HeapSdk.getHeap() == null;
    }

    public boolean isDisabled() {
        return isFailed();
    }

    /**
     * Called once initialization has finished.
     */
    public void onInitialized() {
        Log.d("Heap", "Heap initialized.");
    }
}
