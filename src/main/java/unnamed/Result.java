/*
 * Holds either a value or an ApiError from a request, plus a RequestHandle that callers may attach
 * later through setListener.
 */
package unnamed;

public class Result<T> {
    public final T value;
    public final ApiError error;

    public RequestHandle listener;

    public Result(T value) {
        this.value = value;
        this.error = null;
    }

    public Result(ApiError error) {
        this.value = null;
        this.error = error;
    }

    static public <T> Result<T> success(T value) {
        return new Result<>(value);
    }

    static public <T> Result<T> failure(ApiError error) {
        return new Result<>(error);
    }

    /**
     * Success depends only on error being null, so success(null) is a success and failure(null)
     * also reports success.
     */
    public boolean isSuccess() {
        return error == null;
    }

    public T getValue() {
        return value;
    }

    public ApiError getError() {
        return error;
    }

    public RequestHandle getListener() {
        return this.listener;
    }

    public void setListener(RequestHandle listener) {
        this.listener = listener;
    }
}
