package unnamed;

import io.reactivex.Observable;

/**
 * The upload of one attachment, as its list row sees it: the progress of the upload and the
 * server's answer. Both share one upload, which starts as the task is made, so that rows that
 * watch its progress first do not start it before its answer is awaited.
 */
public class UploadTask {

    public final Attachment attachment;
    public final Observable<UploadResponse> result;
    public final Observable<ProgressInfo> progress;

    public UploadTask(Attachment attachment, FileHandle fileHandle) {
        this.attachment = attachment;
        this.result = fileHandle.getUploadObservable().replay(1).autoConnect(0);
        this.progress = fileHandle.getProgressObservable()
                .map(p -> new ProgressInfo(p.getCurrent(), p.getTotal()))
                .replay(1).autoConnect();
    }

    public Observable<ProgressInfo> progressUpdates() {
        return progress;
    }

    public Observable<UploadResponse> getResult() {
        return result;
    }
}
