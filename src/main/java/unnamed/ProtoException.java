package unnamed;

/**
 * A setup failure of the analytics SDK (bad app id, missing BuildConfig, bad endpoint).
 */
public class ProtoException extends Exception {

    public ProtoException(String message) {
        super(message);
    }

    public ProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
