package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * Wraps a {@link DataSource} and keeps peeked data in a buffer. Reads consume the buffered bytes
 * before reading further data from the source.
 *
 */

public final class BufferedExtractorInput implements ExtractorInput {

    public final DataSource dataSource;
    public final long streamLength;
    public final byte[] scratch;

    /**
     * position counts only bytes that were read or skipped. Peeked bytes are added when they are
     * later consumed.
     */
    public long position;
    /**
     * buffer[0, bufferLength) holds peeked but unconsumed bytes, starting at position.
     * bufferOffset is the peek cursor within them.
     */
    public byte[] buffer;
    public int bufferOffset;
    public int bufferLength;

    /**
     * @param dataSource The wrapped {@link DataSource}.
     * @param position   The starting position in the data from which to read.
     * @param length     The length of the data stream.
     */
    public BufferedExtractorInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = length;

        // The buffer starts at 64 KiB and grows on demand. scratch is a throwaway destination for
        // skipped bytes.
        buffer = new byte[64 * 1024];
        scratch = new byte[4 * 1024];
    }

    /**
     * Read up to {@code byteCount} bytes from the input.
     * <p>
     * This method blocks until at least one byte of data can be read, the end of the input is
     * detected, or an exception is thrown.
     *
     * @param target Buffer into which data should be written.
     * @return A non-negative integer, representing the number of bytes read, or -1 if the end of the
     * input is detected.
     * @throws IOException   If an error occurs reading from the input.
     * @throws InterruptedIOException If the thread is interrupted.
     */
    @Override
    public int read(byte[] target, int offset, int byteCount)
            throws IOException {
        // Buffered bytes are served first. The source is read only when the buffer is empty, so
        // one call never combines the two.
        int remainingBytes = readFromBuffer(target, offset, byteCount);
        if (remainingBytes == 0) {
            remainingBytes = readFromSource(target, offset, byteCount, 0, true);
        }
        advancePosition(remainingBytes);
        return remainingBytes;
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        advancePeekPosition(length, false);
    }

    @Override
    public boolean advancePeekPosition(int minimumLength, boolean allowEndOfInput)
            throws IOException {
        // bytesAppended counts bytes already buffered past the peek cursor. New source data is
        // written after them. E.g. with offset 10, 30 buffered and a request of 8, nothing is read
        // and the cursor moves to 18.
        ensureBufferCapacity(minimumLength);
        int bytesAppended = bufferLength - bufferOffset;
        while (bytesAppended < minimumLength) {
            bytesAppended = readFromSource(buffer, bufferOffset, minimumLength, bytesAppended,
                    allowEndOfInput);
            // This returns false only when no bytes were buffered ahead. Reaching the end after a
            // partial fill throws EOFException instead. bufferOffset is left unchanged.
            if (bytesAppended == -1) {
                return false;
            }
            bufferLength = bufferOffset + bytesAppended;
        }
        // Only the peek cursor moves. position changes when these bytes are read or skipped.
        bufferOffset += minimumLength;
        return true;
    }

    @Override
    public void readFully(byte[] target, int offset, int length)
            throws IOException {
        readFully(target, offset, length, false);
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEof)
            throws IOException {
        // The source read continues after the buffered bytes. -1 appears only when nothing was
        // buffered and the source ends at once with allowEof set.
        int remaining = readFromBuffer(target, offset, length);
        while (remaining < length && remaining != -1) {
            remaining = readFromSource(target, offset, length, remaining, allowEof);
        }
        advancePosition(remaining);
        return remaining != -1;
    }

    @Override
    public void skipFully(int length) throws IOException {
        skipFully(length, false);
    }

    public boolean skipFully(int length, boolean allowEof)
            throws IOException {
        int remainingBytes = skipFromBuffer(length);
        while (remainingBytes < length && remainingBytes != -1) {
            // Each chunk is capped at scratch.length bytes. The negative offset cancels
            // remainingBytes inside readFromSource, so every chunk lands at scratch[0]. E.g. 4096
            // already skipped with length 10000 gives a cap of 8192, which reads 4096 more.
            int minimumReadLength = Math.min(length, remainingBytes + scratch.length);
            remainingBytes = readFromSource(scratch, -remainingBytes, minimumReadLength,
                    remainingBytes, allowEof);
        }
        advancePosition(remainingBytes);
        return remainingBytes != -1;
    }

    @Override
    public int skip(int byteCount) throws IOException {
        int skipped = skipFromBuffer(byteCount);
        if (skipped == 0) {
            // When the buffer is empty, one call skips at most scratch.length bytes from the
            // source.
            skipped = readFromSource(scratch, 0, Math.min(byteCount, scratch.length), 0, true);
        }
        advancePosition(skipped);
        return skipped;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEof)
            throws IOException {
        if (!advancePeekPosition(length, allowEof)) {
            return false;
        }
        // The call above moved bufferOffset past the newly peeked bytes, so they end just before
        // it.
        System.arraycopy(buffer, bufferOffset - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length)
            throws IOException {
        peekFully(target, offset, length, false);
    }

    @Override
    public int peek(byte[] target, int offset, int length) throws IOException {
        // Bytes already buffered past the peek cursor are served first; only when there are none
        // is the source read once, into the buffer at the cursor.
        ensureBufferCapacity(length);
        int bytesPeeked = Math.min(bufferLength - bufferOffset, length);
        if (bytesPeeked == 0) {
            bytesPeeked = readFromSource(buffer, bufferOffset, length, 0, true);
            if (bytesPeeked == -1) {
                return -1;
            }
            bufferLength += bytesPeeked;
        }
        System.arraycopy(buffer, bufferOffset, target, offset, bytesPeeked);
        bufferOffset += bytesPeeked;
        return bytesPeeked;
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        this.position = position;
        throw e;
    }

    @Override
    public void resetPeekPosition() {
        // Buffered bytes are kept, so the next peek or read sees them again.
        bufferOffset = 0;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    @Override
    public long getPeekPosition() {
        // This is the peek position, ahead of position by the bytes already peeked.
        return position + bufferOffset;
    }

    /**
     * Copies up to {@code length} bytes from the start of {@link #buffer} into {@code target} and
     * trims them from the buffer.
     *
     * @param target The array into which data should be written.
     * @param offset The offset into the target array at which to write.
     * @param length The maximum number of bytes to copy.
     * @return The number of bytes copied, or 0 if the buffer is empty.
     */
    public final int readFromBuffer(byte[] target, int offset, int length) {
        // The consumed bytes are trimmed, which keeps buffer[0] aligned with position. Any read
        // also resets the peek cursor to 0.
        if (bufferLength == 0) {
            return 0;
        }
        int bytesRead = Math.min(bufferLength, length);
        System.arraycopy(buffer, 0, target, offset, bytesRead);
        trimBuffer(bytesRead);
        return bytesRead;
    }

    /**
     * Discards up to {@code length} bytes from the start of {@link #buffer}.
     *
     * @param length The maximum number of bytes to discard.
     * @return The number of bytes discarded.
     */
    public final int skipFromBuffer(int length) {
        int bytesSkipped = Math.min(bufferLength, length);
        trimBuffer(bytesSkipped);
        return bytesSkipped;
    }

    public final void ensureBufferCapacity(int bufferCapacity) {
        int requiredLength = bufferOffset + bufferCapacity;
        if (requiredLength > buffer.length) {
            // Doubling is bounded between requiredLength + 64 KiB and requiredLength + 512 KiB.
            // E.g. a 64 KiB buffer needing 100 KiB becomes 164 KiB, not 128 KiB.
            int newLength =
                    Util.constrainValue(
                            buffer.length * 2, 64 * 1024 + requiredLength, requiredLength + 512 * 1024);
            buffer = Arrays.copyOf(buffer, newLength);
        }
    }

    /**
     * Removes the first {@code bytesToTrim} bytes of {@link #buffer}, shifting the remaining bytes
     * to start at zero, shrinking the array when it has much unused space, and resets
     * {@link #bufferOffset} to zero. Also sets {@link #bufferLength} to the number of bytes left in
     * the buffer.
     *
     * @param bytesToTrim The number of bytes to trim from the beginning of the buffer.
     */
    public final void trimBuffer(int bytesToTrim) {
        bufferLength -= bytesToTrim;
        bufferOffset = 0;
        byte[] newBuffer = buffer;
        // The array is shrunk only when more than 512 KiB would be unused. The new array keeps 64
        // KiB of slack above the remaining bytes.
        if (bufferLength < buffer.length - 512 * 1024) {
            newBuffer = new byte[bufferLength + 64 * 1024];
        }
        // When the array is not replaced, this copies within one array. System.arraycopy handles
        // that overlap correctly.
        System.arraycopy(buffer, bytesToTrim, newBuffer, 0, bufferLength);
        buffer = newBuffer;
    }

    /**
     * Reads up to {@code length} bytes from the data source. If {@code bytesAlreadyRead} is
     * non-zero then the data is written {@code bytesAlreadyRead} bytes after {@code offset}.
     * <p>
     * This method blocks until the read completes, the end of the input is detected or an exception
     * is thrown.
     *
     * @param target           A target array into which data should be written.
     * @param offset           The offset into the target array at which to write.
     * @param length           The number of bytes to read from the input.
     * @param bytesAlreadyRead The number of bytes already been read.
     * @param allowEndOfInput  True if encountering the end of the input having read no data
     *                         is allowed, and should result in -1 being returned. False if it
     *                         should be considered an error, causing an EOFException to be thrown.
     * @return The total number of bytes read, or -1 if the input has ended.
     * @throws IOException          If an error occurs reading from the input.
     * @throws InterruptedIOException If the thread is interrupted.
     */
    public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead,
                              boolean allowEndOfInput) throws IOException {
        // Interruption is checked before every source read, so the loops that call this can be
        // cancelled between chunks.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        // Data is written after the bytes already read, and only the shortfall is requested.
        int bytesRead = dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead == -1) {
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAlreadyRead + bytesRead;
    }

    public final void advancePosition(int bytesRead) {
        // -1 marks end of input and leaves position unchanged.
        if (bytesRead != -1) {
            position += bytesRead;
        }
    }
}
