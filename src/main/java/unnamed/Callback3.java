package unnamed;

/**
 * Callback that accepts a value.
 */

public interface Callback3<T> {
    /**
     * Accepts a value
     *
     * @param result the value to accept
     */
    void accept(T result);
}
