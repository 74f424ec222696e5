package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ObservableStateBase implements DataSource3 {

    public final boolean persistent;

    public final ArrayList<Listener> listeners;

    /**
     * Must match listeners.size(), because every loop is bounded by this count.
     */
    public int listenerCount;

    public State state;

    public ObservableStateBase(boolean persistent) {
        this.persistent = persistent;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addListener(Listener listener) {
        // Duplicates by equals are skipped, so each listener gets every event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenerCount++;
        }
    }


    /**
     * The state is passed on to listeners but not stored.
     */
    public final void notifyStateChanged(State state) {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onStateChanged(this, state, persistent);
        }
    }

    public final void attachState(State state) {
        // Stored before notifying, so listeners that read state see the new value.
        this.state = state;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onStateAttached(this, state, persistent);
        }
    }

    public final void notifyProgress(int progress) {
        // Expects an attached state; call only between attachState and detachState.
        BitUtils.checkNotNull(state);
        State state = this.state;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onProgress(this, state, persistent, progress);
        }
    }

    public final void detachState() {
        BitUtils.checkNotNull(state);
        State state = this.state;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onStateDetached(this, state, persistent);
        }
        // Cleared only after all listeners are told, so they can still read it in onStateDetached.
        this.state = null;
    }

    @Override
    public Map<String, List<String>> asMap() {
        return MapConverter.asMap(this);
    }
}
