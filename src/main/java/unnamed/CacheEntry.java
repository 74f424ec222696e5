package unnamed;

import retrofit2.Response;

/**
 * One answer of a cached call: the response and whether it was a success.
 */
public class CacheEntry<T> {
    public final Response<T> response;
    public final boolean successful;

    public CacheEntry(Response<T> response, boolean successful) {
        this.response = response;
        this.successful = successful;
    }

    public Response<T> getResponse() {
        return response;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
