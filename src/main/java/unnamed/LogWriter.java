/*
 * Gathers written characters into a line buffer and emits each completed line as one debug log
 * entry under the given tag. Newline characters themselves are dropped, and flush or close emit
 * any partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * A Writer that automatically flushes to the Log
 */
public class LogWriter extends Writer {
    public final String tag;
    public StringBuilder buffer = new StringBuilder(128);

    public LogWriter(String _tag) {
        tag = _tag;
    }

    @Override
    public void close() {
        logBuffer();
    }

    @Override
    public void flush() {
        logBuffer();
    }

    @Override
    public void write(char[] buf, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = buf[offset + i];
            if (c == '\n') {
                logBuffer();
            } else {
                buffer.append(c);
            }
        }
    }

    public final void logBuffer() {
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            // Clearing after logging keeps the builder's capacity for reuse; an empty buffer, as
            // after two consecutive newlines, logs nothing.
            buffer.delete(0, buffer.length());
        }
    }

}
