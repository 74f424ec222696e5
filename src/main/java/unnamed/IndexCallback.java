package unnamed;

/**
 * A callback that receives an {@code int}.
 */

public interface IndexCallback {

    /**
     * Consumes the integer input.
     *
     * @param value Value to accept.
     */
    void accept(int value);

}
