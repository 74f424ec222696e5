/*
 * Callback that receives either a result with its ApiError or a failure with its handle and
 * message.
 */
package unnamed;

public interface ResultListener {
    void onResult(ApiError error);

    void onFailure(RequestHandle handle, String message);
}
