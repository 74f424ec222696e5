package unnamed;

import com.google.protobuf.Empty;

import java.net.URL;

/**
 * <p>
 * Creates a download task for a request and hands it to a handler on a new thread.
 * Create a new instance of this class and use download(CoreMessage, Transport).
 *
 */
public class FileDownloader {

    public FileDownloader(BriraVikClient analyticsClient) {
        // The client is only validated; it is not kept.
        Log2.checkNotNull(analyticsClient);
    }

    public void download(final CoreMessage fileRequest, final Transport<CoreMessage, Empty> callback) {
        final DownloadTask<CoreMessage, Empty> fileDownloader
                = new DownloadTask<>(fileRequest, new DownloadTask.Listener<Empty>() {
            // Results given to this listener are ignored; the caller sees the task only through
            // the handler.
            @Override
            public void onResult(int currentCount, URL url, Empty file, Exception error) {}
        });
        Runnable download = new Runnable() {
            @Override
            public void run() {
                callback.handle(fileDownloader);
            }
        };
        // The handler runs on a new thread, so download() returns before it does.
        Thread downloadThread =
                new NamedThreadFactory().newThread(download);
        downloadThread.start();
    }
}
