/*
 * Pairs a Retrofit response with a success flag set by the caller, independent of the response's
 * own status; the no-arg constructor leaves them null and false.
 */
package unnamed;

import retrofit2.Response;

public class ResponseWrapper<T> {
  public Response<T> response;
  public boolean successful;

  public ResponseWrapper(boolean successful, Response<T> response) {
    this.successful = successful;
    this.response = response;
  }

  public Response<T> getResponse() {
    return response;
  }

  public boolean isSuccessful() {
    return successful;
  }

  public ResponseWrapper() {}
}
