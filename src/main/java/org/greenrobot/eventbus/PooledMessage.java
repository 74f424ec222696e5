/*
 * Recycles message objects through one shared pool capped at 10000 instances. obtain reuses the
 * last pooled instance or allocates a new one, and recycle clears an instance and returns it to
 * the pool.
 */
package org.greenrobot.eventbus;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {
    /**
     * Locked on itself in both methods and used as a last-in, first-out stack.
     */
    public static final List<PooledMessage> POOL = new ArrayList<>();

    public Object payload;

    public Subscription target;

    public PooledMessage next;

    public PooledMessage(Object payload, Subscription subscription) {
        this.payload = payload;
        target = subscription;
    }

    public static PooledMessage obtain(Subscription subscription, Object payload) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                PooledMessage m = POOL.remove(size-1);
                m.payload = payload;
                m.target = subscription;
                m.next = null;
                return m;
            }
        }
        return new PooledMessage(payload, subscription);
    }

    /**
     * Callers must not use m afterwards. Once the pool holds 10000 instances, m is dropped
     * instead.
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
