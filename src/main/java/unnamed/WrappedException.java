/*
 * A checked exception that wraps another throwable as its cause. Factory methods cover IO, runtime
 * and HTTP-related failures.
 */
package unnamed;

import java.io.IOException;

public final class WrappedException extends Exception {
     public static WrappedException fromRuntimeException(final RuntimeException wrapped) {
         return new WrappedException(2, wrapped, -1);
     }
     /**
      * Any Exception can be passed in; its message and stack trace stay reachable through
      * getCause().
      */
     public static WrappedException fromException(final Exception wrapped, int httpStatus) {
         return new WrappedException(1, wrapped, httpStatus);
     }

     public static WrappedException fromIOException(final IOException e) {
         return new WrappedException(0, e, -1);
     }

    // Only the cause is kept; type and status are accepted but not stored.
    public WrappedException(final int type, final Throwable wrapped, final int httpStatus) {
        super(wrapped);
    }
}
