package unnamed;

import android.util.Log;

/**
 * The log writer behind Logger: one tag, written to android.util.Log.
 */
public final class Logger3 {

    public static String tag = "AppLog";
    public static int methodCount = 2;

    public static Logger3 withTag(String newTag) {
        tag = newTag;
        return new Logger3();
    }

    /** How many stack frames a message names (0 = none). */
    public Logger3 configure(int count) {
        methodCount = count;
        return this;
    }

    public static String caller() {
        if (methodCount <= 0) return "";
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StringBuilder where = new StringBuilder();
        int shown = 0;
        for (StackTraceElement element : trace) {
            String cls = element.getClassName();
            if (cls.equals(Logger3.class.getName()) || cls.equals(Logger.class.getName())) continue;
            where.append(shown == 0 ? " (" : " < ").append(element.getClassName()).append('.')
                    .append(element.getMethodName()).append(':').append(element.getLineNumber());
            if (++shown >= methodCount) break;
        }
        return shown == 0 ? "" : where.append(')').toString();
    }

    public static void verbose(String message, Object[] args) {
        Log.v(tag, (args == null || args.length == 0 ? message : String.format(message, args)) + caller());
    }

    public static void info(String message) {
        Log.i(tag, message + caller());
    }

    public static void warning(String message) {
        Log.w(tag, message + caller());
    }

    public static void error(String message) {
        Log.e(tag, message + caller());
    }
}
