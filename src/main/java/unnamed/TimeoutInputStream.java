/*
 * Bounds reads from a wrapped stream by a byte limit, thread interruption and an optional
 * elapsed-time timeout. read checks all three before delegating to BufferedInputStream, and
 * readToByteBuffer drains the stream through that read into one ByteBuffer.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import org.jsoup.helper.Validate;

/**
 * A BufferedInputStream that stops reading after an optional byte limit (0 means no limit),
 * when the reading thread is interrupted, or once the read timeout set with setTimeouts() has elapsed.
 */
public final class TimeoutInputStream extends BufferedInputStream
{
    public long startTime;
    /**
     * 0 disables the timeout; setTimeouts sets it from a value in milliseconds.
     */
    public long timeoutNanos = 0L;

    public final int limit;
    /**
     * Bytes still allowed to be read; only consulted when limited is true.
     */
    public int remaining;
    public final boolean limited;

    /**
     * Remembers an interrupt because Thread.interrupted() clears the thread's flag, so later reads
     * keep returning -1.
     */
    public boolean interrupted;

    public TimeoutInputStream(InputStream in, int size, int limit)
    {
        super(in, size);
        Validate.isTrue(limit >= 0);

        this.limit = limit;
        this.remaining = limit;
        this.limited = limit != 0;
        startTime = System.nanoTime();
    }

    /**
     * An existing instance is returned as is, and size and limit are ignored.
     */
    public static TimeoutInputStream wrap(InputStream in, int size, int limit)
    {
        if (in instanceof TimeoutInputStream)
            return (TimeoutInputStream)in;
        else
            return new TimeoutInputStream(in, size, limit);
    }

    public final boolean isTimedOut()
    {
        return timeoutNanos != 0 && System.nanoTime() - startTime > timeoutNanos;
    }

    @Override
    public int read(byte[] buf, int offset, int len)
            throws IOException
    {
        if (interrupted || limited && remaining <= 0)
            return -1;

        // Respect Thread.interrupted().
        if (Thread.interrupted())
        {
            interrupted = true;
            return -1;
        }

        // Give up once the read timeout has elapsed; a socket timeout reports no bytes read.
        if (isTimedOut())
            throw new SocketTimeoutException("Read timeout");
        try
        {
            // Respect the remaining limit.
            if (limited && len > remaining)
                len = remaining;

            int bytes = super.read(buf, offset, len);
            remaining -= bytes;
            return bytes;
        }
        catch (SocketTimeoutException e)
        {
            // A socket timeout from the wrapped stream is reported as zero bytes read, not as an
            // error.
            return 0;
        }
    }

    /**
     * Does a buffered read into a ByteBuffer.
     * Uses buffer returned from ByteArrayOutputStream.toByteArray.
     */
    public ByteBuffer readToByteBuffer(int maxSize)
            throws IOException
    {
        Validate.isTrue(maxSize >= 0, "maxSize must be 0 (unlimited) or larger");
        // A maxSize of 100 uses a 100-byte buffer; 0 uses 32768 and reads to end of stream.
        int bufSize = maxSize > 0 ? Math.min(maxSize, 32768) : 32768;

        byte[] buf = new byte[bufSize];
        ByteArrayOutputStream out = new ByteArrayOutputStream(bufSize);
        int bytes;
        while ((bytes = read(buf)) != -1)
        {
            if (maxSize > 0)
            {
                // With maxSize 100, reads of 60 then 50 leave 40 owed on the second read, so only
                // 40 are written and the result holds exactly 100 bytes.
                if (bytes >= maxSize)
                {
                    out.write(buf, 0, maxSize);
                    break;
                }

                maxSize -= bytes;
            }
            out.write(buf, 0, bytes);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    @Override
    public void reset()
            throws IOException
    {
        super.reset();
        // Rebuilds remaining from the limit and the mark position after rewinding.
        remaining = limit - markpos;
    }

    public TimeoutInputStream setTimeouts(long startTime, long readTimeout)
    {
        this.startTime = startTime;
        // Converts milliseconds to nanoseconds, so 5000 becomes 5,000,000,000. startTime must come
        // from System.nanoTime for the comparison in isTimedOut to hold.
        this.timeoutNanos = readTimeout*1000L*1000L;
        return this;
    }
}
