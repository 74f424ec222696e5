package unnamed;

/**
 * Reads optional flags (Boolean fields of server data that may be absent).
 */
public final class BoolUtils {

    private BoolUtils() {
    }

    /** True only for a present true value; null counts as false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
