package unnamed;

/**
 * A pool of objects.
 *
 * @param <T> The type of the object to pool.
 */
public interface ObjectPool<T> {
  /**
   * Get an object from the pool.
   *
   * @return The object from the pool.
   */
  T acquire();

  /**
   * Return a list of objects to the pool.
   *
   * @param elements The list of objects to return to the pool.
   * @param count The number of objects to return.
   */
  void releaseAll(T[] elements, int count);

  /**
   * Return an object to the pool.
   *
   * @param instance The object to return to the pool.
   */
  boolean release(T instance);
}
