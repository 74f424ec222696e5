/*
 * Every trace overload has an empty body, so a call to any of them does nothing at all.
 */
package unnamed;

public final class Diagnostics {

    public static void trace() {
    }

    public static void trace(String content) {
    }

    public static void trace(String format, Object arg) {
    }

    public static void trace(String format, Object arg1, Object arg2, Object arg3) {
    }

}
