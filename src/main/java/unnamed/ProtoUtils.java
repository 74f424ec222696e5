/*
 * Turns epoch milliseconds into protobuf Timestamps and encodes messages as Base64 text.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;

public class ProtoUtils {
    public static Timestamp.Builder currentTimestamp() {
        return toTimestamp(System.currentTimeMillis());
    }

    /**
     * 1500 ms gives seconds 1 and nanos 500 * 1000000 = 500000000.
     */
    public static Timestamp.Builder toTimestamp(long time) {
        return Timestamp.newBuilder()
                .setSeconds(time / 1000)
                .setNanos((int) (time % 1000 * 1000000));
    }

    public static <T extends MessageLite> String encodeBase64(T message) {
        Log2.check(message);
        // Base64.DEFAULT breaks the output into lines with newlines.
        return Base64.encodeToString(message.toByteArray(), Base64.DEFAULT);
    }
}
