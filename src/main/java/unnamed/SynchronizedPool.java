package unnamed;

/**
 * Pool of objects whose acquire and release are synchronized.
 *
 * @param <T> The pooled type.
 */
public class SynchronizedPool<T> extends ObjectPool2<T> {
  /**
   * Both acquire() and release(T) hold this one lock, so concurrent acquire and release calls never
   * interleave.
   */
  public final Object lock;

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize);
    lock = new Object();
  }

  @Override public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }

  @Override public boolean release(T instance) {
    synchronized (lock) {
      return super.release(instance);
    }
  }
}
