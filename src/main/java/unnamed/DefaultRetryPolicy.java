package unnamed;

import java.io.IOException;

/**
 * Default retry policy for loads. Without a given count, data type 7 is retried six times and
 * every other data type three times.
 */
public class DefaultRetryPolicy implements fq0 {

    public final int maxAttempts;

    public DefaultRetryPolicy() {
        // -1 means no fixed count, so a picks the count by data type.
        this(-1);
    }

    public DefaultRetryPolicy(int minimumLoadableRetryCount) {
        maxAttempts = minimumLoadableRetryCount;
    }

    @Override
    public int a(int dataType) {
        if (maxAttempts == -1) {
            return dataType == 7 ? 6 : 3;
        }

        return maxAttempts;
    }

    @Override
    public long a(int dataType,
                  long loadDurationMs,
                  IOException exception,
                  int errorCount) {
        // The delay grows by 1000 ms for each earlier error, up to 5000. An errorCount of 3 gives
        // 2000 ms, and 7 gives 5000 ms.
        return exception instanceof sb0 ? -9223372036854775807L :
                Math.min((errorCount - 1) * 1000, 5000);
    }

    @Override
    public long b(int dataType,
                  long loadDurationMs,
                  final IOException exception,
                  int errorCount) {
        // Only eq0.e with code 404 or 410 gets 60000 ms. All other errors get the constant.
        if(exception instanceof eq0.e && ((eq0.e) exception).a == 404 ||
            exception instanceof eq0.e && ((eq0.e) exception).a == 410) {
            return 1000 * 60;
        }
        return -9223372036854775807L;
    }
}
