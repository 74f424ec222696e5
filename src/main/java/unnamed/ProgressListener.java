/*
 * Callback that reports progress as a percentage with byte counts, and reports a failure.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int percent, long bytesWritten, long totalSize);

    void onError(Exception e);
}
