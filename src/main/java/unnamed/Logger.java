package unnamed;

import android.text.TextUtils;

public class Logger {
    public static boolean enabled;
    public static String defaultTag = "AppLog";
    public static Logger instance;

    public static void logVerbose(String str, String str2) {
        logger(str).verbose(str2);
    }

    public static void logInfo(String str, String str2) {
        logger(str).info(str2);
    }

    public static void logWarning(String str, String str2) {
        logger(str).warning(str2);
    }

    public static void logError(String str, String str2) {
        logger(str).error(str2);
    }

    public static void debug(String tag, Object message) {
        logger(tag).verbose(String.valueOf(message));
    }

    /**
     * Empty or null tag falls back to defaultTag. The tag reaches Logger3 only when the shared
     * instance is first created; tags passed on later calls are ignored.
     */
    public static Logger logger(String str) {
        if (TextUtils.isEmpty(str)) {
            str = defaultTag;
        }
        if (instance == null) {
            instance = new Logger();
            Logger3.withTag(str).configure(2);
        }
        return instance;
    }

    public void verbose(String str) {
        if (enabled) {
            Logger3.verbose(str, new Object[0]);
        }
    }

    /**
     * Unlike the other levels, info is written even when enabled is false.
     */
    public void info(String str) {
        Logger3.info(str);
    }

    public void warning(String str) {
        if (enabled) {
            Logger3.warning(str);
        }
    }

    public void error(String str) {
        if (enabled) {
            Logger3.error(str);
        }
    }
}
