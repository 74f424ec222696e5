package unnamed;

/**
 * A request the server refused: code is the HTTP status it answered with (e.g. 413 when an
 * upload is too large).
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
