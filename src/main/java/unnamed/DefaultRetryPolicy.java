package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

/**
 * Default retry policy for loads. Without a given count, data type 7 is retried six times and
 * every other data type three times.
 */
public class DefaultRetryPolicy implements LoadErrorHandlingPolicy {

    public final int maxAttempts;

    public DefaultRetryPolicy() {
        // -1 means no fixed count, so getMinimumLoadableRetryCount picks the count by data type.
        this(-1);
    }

    public DefaultRetryPolicy(int minimumLoadableRetryCount) {
        maxAttempts = minimumLoadableRetryCount;
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        if (maxAttempts == -1) {
            return dataType == 7 ? 6 : 3;
        }

        return maxAttempts;
    }

    @Override
    public long getRetryDelayMsFor(int dataType,
                  long loadDurationMs,
                  IOException exception,
                  int errorCount) {
        // The delay grows by 1000 ms for each earlier error, up to 5000. An errorCount of 3 gives
        // 2000 ms, and 7 gives 5000 ms.
        return exception instanceof ParserException ? C.TIME_UNSET :
                Math.min((errorCount - 1) * 1000, 5000);
    }

    @Override
    public long getBlacklistDurationMsFor(int dataType,
                  long loadDurationMs,
                  final IOException exception,
                  int errorCount) {
        // Only InvalidResponseCodeException with code 404 or 410 gets 60000 ms. All other errors get the constant.
        if(exception instanceof InvalidResponseCodeException && ((InvalidResponseCodeException) exception).responseCode == 404 ||
            exception instanceof InvalidResponseCodeException && ((InvalidResponseCodeException) exception).responseCode == 410) {
            return 1000 * 60;
        }
        return C.TIME_UNSET;
    }
}
