/*
 * Keeps a singly linked FIFO of pooled messages through their next fields, with every method
 * synchronized on the queue; enqueue wakes waiting threads and dequeueWithTimeout waits at most
 * once.
 */
package unnamed;

import org.greenrobot.eventbus.PooledMessage;

/**
 * A linked queue of {@link PooledMessage} objects.
 */
public final class BlockingQueue {

  public PooledMessage head;
  public PooledMessage tail;

  public synchronized void enqueue(PooledMessage pooledMessage) {
    if (pooledMessage == null) {
      throw new NullPointerException("null cannot be enqueued");
    }
    if (tail != null) {
      tail.next = pooledMessage;
      tail = pooledMessage;
    } else {
      if (head != null) {
        throw new IllegalStateException("Head present, but no tail");
      }
      tail = pooledMessage;
      head = pooledMessage;
    }
    notifyAll();
  }

  public synchronized PooledMessage dequeue() {
    PooledMessage oldHead = head;
    if (head != null) {
      head = head.next;
      if (head == null) {
        tail = null;
      }
    }
    return oldHead;
  }

  public synchronized PooledMessage dequeueWithTimeout(int timeoutMillis) throws InterruptedException {
    // Waits once only while empty; if nothing arrived in time, dequeue returns null, and a timeout
    // of 0 waits with no limit.
    if (head == null) wait(timeoutMillis);
    return dequeue();
  }

}
