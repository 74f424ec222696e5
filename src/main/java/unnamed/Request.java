/*
 * Declares a request's lifecycle: start, clear, status checks, recycling and equivalence.
 */
package unnamed;

public interface Request {
  void begin();

  void clear();

  boolean isRunning();

  boolean isComplete();

  boolean isCancelled();

  boolean isResourceSet();

  boolean isFailed();

  void recycle();

  boolean isEquivalentTo(Request other);
}
