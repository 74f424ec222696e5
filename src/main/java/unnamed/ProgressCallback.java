package unnamed;

/**
 * A callback for the events of a loading process.
 */

public interface ProgressCallback {

    void onStart();

    void onProgress();

    /**
     * Receives the exception raised during loading.
     */
    void onError(Exception exception);

    void onComplete();

    void onCancel();
}
