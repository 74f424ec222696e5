package unnamed;

import android.util.Base64;

public class ProtoUtils {
    public static d21.b currentTimestamp() {
        return toTimestamp(System.currentTimeMillis());
    }

    /**
     * Splits milliseconds into seconds and nanoseconds: 1500 ms becomes 1 s and 500000000 ns.
     */
    public static d21.b toTimestamp(long time) {
        return d21.o()
                .a(time / 1000)
                .a((int) (time % 1000 * 1000000));
    }

    public static <T extends u11> String encodeBase64(T message) {
        Log2.check(message);
        // Base64.DEFAULT pads the output and inserts line breaks in long output.
        String string = Base64.encodeToString(message.e(), Base64.DEFAULT);
        return string;
    }
}
