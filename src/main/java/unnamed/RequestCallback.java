package unnamed;

/**
 * Notified of a request with its DataSource2, and of a response with a GlideException.
 */
public interface RequestCallback {
    void onRequest(RequestData<?> data, DataSource2 dataSource2);

    void onResponse(GlideException exception);
}
