/*
 * Callback contract that receives either an error or a response.
 */
package unnamed;

public interface MessageHandler {

    void handleError(ErrorInfo error);

    void handleResponse(ResponseInfo response);

}
