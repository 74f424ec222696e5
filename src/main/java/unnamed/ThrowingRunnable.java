package unnamed;

/**
 * A callback that may throw; callers catch and report what it throws.
 */
public interface ThrowingRunnable {
    void run() throws Exception;
}
