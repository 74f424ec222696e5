package unnamed;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource extends BaseDataSource {

    /**
     * Thrown when an IOException is encountered while accessing the file.
     */
    public static class FileDataSourceException extends IOException {

        public FileDataSourceException(IOException cause) {
            super(cause);
        }

    }

    public RandomAccessFile file;
    public Uri uri;
    public long bytesRemaining;
    public boolean opened;

    public FileDataSource() {
        super(false);
    }

    @Override
    public long open(DataSpec state) throws FileDataSourceException {
        try {
            uri = state.uri;
            transferInitializing(state);
            file = new RandomAccessFile(state.uri.getPath(), "r");
            file.seek(state.position);
            // When state.length is -1 the count runs from the seek offset to the file end, e.g. length
            // 1000 and state.position 200 leaves 800.
            bytesRemaining = state.length == -1 ? file.length() - state.position : state.length;
            // A seek offset past the end gives a negative count, which reaches callers as an
            // EOFException wrapped in FileDataSourceException.
            if (bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }
        // opened is set only after a successful open, so close() calls transferEnded() only when this point
        // was reached.
        opened = true;
        transferStarted(state);
        return bytesRemaining;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws FileDataSourceException {
        uri = null;
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        } finally {
            // file and opened are reset in finally, so they are reset even when file.close()
            // throws.
            file = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
        // A zero-length request returns 0 before the end check, so it never yields -1.
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        } else {
            int bytesRead;
            try {
                // Reads at most bytesRemaining; the int cast cannot truncate because the minimum
                // never exceeds readLength.
                bytesRead = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
            } catch (IOException e) {
                throw new FileDataSourceException(e);
            }
            // RandomAccessFile returns -1 at end of file; only positive counts reduce
            // bytesRemaining and are passed to bytesTransferred().
            if (bytesRead > 0) {
                bytesRemaining -= bytesRead;
                bytesTransferred(bytesRead);
            }
            return bytesRead;
        }
    }

}
