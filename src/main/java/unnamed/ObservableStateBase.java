/*
 * Base for a DataSource that reports transfer events to its registered TransferListeners, passing
 * itself, the current DataSpec and the persistent flag each time. A subclass is expected to call
 * notifyStateChanged while opening, attachState once a transfer begins, notifyProgress as bytes
 * arrive, and detachState at the end. The DataSpec stored by attachState is the state that
 * notifyProgress and detachState hand to listeners, so those two calls rely on attachState having
 * run first.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ObservableStateBase implements DataSource {

    public final boolean persistent;

    public final ArrayList<TransferListener> listeners;

    /**
     * Tracks listeners.size(); the loops iterate up to this count rather than calling size().
     */
    public int listenerCount;

    public DataSpec state;

    public ObservableStateBase(boolean persistent) {
        this.persistent = persistent;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        // A listener added twice is kept once, so it never gets duplicate callbacks.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenerCount++;
        }
    }


    /**
     * Reports onTransferInitializing with the given spec but does not store it; progress and end
     * events still need attachState.
     */
    public final void notifyStateChanged(DataSpec state) {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferInitializing(this, state, persistent);
        }
    }

    public final void attachState(DataSpec state) {
        this.state = state;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferStart(this, state, persistent);
        }
    }

    /**
     * Uses the stored spec from attachState, not a parameter, so every progress event carries the
     * same spec as the start event.
     */
    public final void notifyProgress(int progress) {
        Util.castNonNull(state);
        DataSpec state = this.state;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onBytesTransferred(this, state, persistent, progress);
        }
    }

    public final void detachState() {
        Util.castNonNull(state);
        DataSpec state = this.state;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferEnd(this, state, persistent);
        }
        // Cleared only after all listeners are told, so they can still read it in onTransferEnd.
        this.state = null;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return DataSource.super.getResponseHeaders();
    }
}
