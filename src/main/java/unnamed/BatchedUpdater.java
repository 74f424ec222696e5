/*
 * Records which listener event types have been flagged, or that all of them are flagged, until the
 * handler's thread next runs. markDirty and addType set that state and post flushTask at the front
 * of the handler's queue, and flushTask clears both the flag and the set. containsType reports a
 * type as pending when it was added or when the dirty flag is set.
 */
package unnamed;

import android.os.Handler;

import java.util.EnumSet;

public class BatchedUpdater {
    public final Handler handler;
    public boolean dirty;
    public final EnumSet<HeapEvent.EventListenerType> pendingTypes;
    public final Runnable flushTask;

    public BatchedUpdater(Handler handler) {
        this.dirty = false;
        this.pendingTypes = EnumSet.noneOf(HeapEvent.EventListenerType.class);
        this.flushTask = new Runnable() {
            @Override
            public void run() {
                BatchedUpdater.this.dirty = false;
                BatchedUpdater.this.pendingTypes.clear();
            }
        };
        this.handler = handler;
    }

    public void markDirty() {
        this.dirty = true;
        this.handler.postAtFrontOfQueue(this.flushTask);
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void addType(HeapEvent.EventListenerType type) {
        this.pendingTypes.add(type);
        this.handler.postAtFrontOfQueue(this.flushTask);
    }

    public boolean containsType(HeapEvent.EventListenerType type) {
        return this.pendingTypes.contains(type) || this.isDirty();
    }
}
