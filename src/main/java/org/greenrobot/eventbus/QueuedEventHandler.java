/*
 * Delivers queued subscriber calls on the looper's thread in time-limited batches. enqueue adds a
 * pooled post to the shared queue and, under the handler's lock, posts a drain message only when
 * none is pending. handleMessage polls and invokes subscribers until the queue empties or
 * maxMillis elapse, then posts itself again. The pending flag links the two so that at most one
 * drain message is outstanding.
 */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import unnamed.UnexpectedStateException;

public final class QueuedEventHandler extends Handler {

    public final EventBus target;
    public final PendingPostQueue queue;
    public final int maxMillis;

    public boolean pending;

    public QueuedEventHandler(EventBus target, Looper looper, int maxMillis) {
        super(looper);
        this.target = target;
        this.maxMillis = maxMillis;
        queue = new PendingPostQueue();
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost msg = PendingPost.obtainPendingPost(subscription, event);

        synchronized (this) {
            queue.enqueue(msg);

            if (!pending) {
                pending = true;

                if (!this.sendMessage(this.obtainMessage())) {
                    throw new UnexpectedStateException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        boolean rescheduled = false;
        try {
            long startedAt = SystemClock.uptimeMillis();
            do {
                // The second poll under the lock closes the race with enqueue, which adds and
                // checks pending under the same lock, so a post added meanwhile is not left
                // waiting.
                PendingPost pooledMsg = queue.poll();
                if (pooledMsg == null) {
                    synchronized (this) {
                        pooledMsg = queue.poll();
                        if (pooledMsg == null) {
                            pending = false;
                            return;
                        }
                    }
                }

                target.invokeSubscriber(pooledMsg);
            } while (SystemClock.uptimeMillis() - startedAt < (long) maxMillis);

            // Time slice used up: continue in a new message.
            if (!this.sendMessage(this.obtainMessage())) {
                throw new UnexpectedStateException("Could not send handler message");
            }

            rescheduled = true;
        } finally {
            // Also runs on the empty-queue return and on a subscriber failure, leaving pending
            // true only after a follow-up message was posted.
            pending = rescheduled;
        }
    }
}
