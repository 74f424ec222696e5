package org.greenrobot.eventbus;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycled instances are kept in one shared list of at most 10000 and handed out newest first.
 */
public final class PooledMessage {
    public static final List<PooledMessage> POOL = new ArrayList<>();

    public Object payload;

    public Subscription target;

    public PooledMessage next;

    public PooledMessage(Object obj, Subscription h) {
        payload = obj;
        target = h;
    }

    public static PooledMessage obtain(Subscription h, Object payload) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                PooledMessage m = POOL.remove(size-1);
                m.payload = payload;
                m.target = h;
                m.next = null;
                return m;
            }
        }
        return new PooledMessage(payload, h);
    }

    /**
     * Clears references so pooled instances keep no payload or target reachable. The caller must
     * not use m afterwards.
     */
    public static void recycle(PooledMessage m) {
        m.payload = null;
        m.target = null;
        m.next = null;

        synchronized (POOL) {
            if (POOL.size() < 10000) {
                POOL.add(m);
            }
        }
    }
}
