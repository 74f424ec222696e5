package unnamed;

/**
 * Pool of objects whose acquire and release are synchronized.
 *
 * @param <T> The pooled type.
 */
public class SynchronizedPool<T> extends k7<T> {
  /**
   * Both a() and a(T) hold this one lock, so concurrent acquire and release calls never
   * interleave.
   */
  public final Object lock;

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize);
    lock = new Object();
  }

  @Override public T a() {
    synchronized (lock) {
      return super.a();
    }
  }

  @Override public boolean a(T instance) {
    synchronized (lock) {
      return super.a(instance);
    }
  }
}
