/*
 * Checked exception whose cause is the exception handed to its constructor.
 */
package unnamed;

public final class ChainedException extends Exception {
    public ChainedException(int code, Exception error) {
        super(error);
    }
}
