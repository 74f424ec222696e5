package unnamed;

/**
 * A completion signal with no arguments, so it carries no result or error.
 */
public interface Callback5 {
    void onDone();
}
