package unnamed;

import io.reactivex.Observable;

/**
 * An upload in progress: one observable for the server's answer and one for the progress. The
 * upload starts when either is subscribed to.
 */
public class FileHandle {

    public Observable<UploadResponse> uploadObservable;
    public Observable<UploadProgress> progressObservable;

    public void setUploadObservable(Observable<UploadResponse> uploadObservable) {
        this.uploadObservable = uploadObservable;
    }

    public void setProgressObservable(Observable<UploadProgress> progressObservable) {
        this.progressObservable = progressObservable;
    }

    public Observable<UploadResponse> getUploadObservable() {
        return uploadObservable;
    }

    public Observable<UploadProgress> getProgressObservable() {
        return progressObservable;
    }
}
