package unnamed;

/**
 * Sends a request to one collection endpoint and reports the outcome to the task's listener.
 * handle blocks until the request is done, so it is called off the main thread.
 */
public interface Transport<Req, Resp> {
    void handle(DownloadTask<Req, Resp> task);
}
