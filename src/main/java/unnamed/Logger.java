/*
 * Static logging front end that forwards to Logger3 through one lazily created shared instance.
 * verbose, warning and error are dropped unless the static enabled flag is true, while info always
 * passes through.
 */
package unnamed;

import android.text.TextUtils;

public class Logger {
    public static boolean enabled;
    public static String defaultTag = "AppLog";
    public static Logger instance;

    public static void logVerbose(String tag, String message) {
        logger(tag).verbose(message);
    }

    public static void logInfo(String tag, String message) {
        logger(tag).info(message);
    }

    public static void logWarning(String tag, String message) {
        logger(tag).warning(message);
    }

    public static void logError(String tag, String message) {
        logger(tag).error(message);
    }

    public static void debug(String tag, Object message) {
        // Any object, null included, becomes text through String.valueOf, so null logs as "null".
        logger(tag).verbose(String.valueOf(message));
    }

    /**
     * The tag only matters on the first call, which creates the instance and configures Logger3
     * with it; an empty or null tag falls back to defaultTag.
     */
    public static Logger logger(String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = defaultTag;
        }
        if (instance == null) {
            instance = new Logger();
            Logger3.withTag(tag).configure(2);
        }
        return instance;
    }

    public void verbose(String message) {
        if (enabled) {
            Logger3.verbose(message, new Object[0]);
        }
    }

    public void info(String message) {
        Logger3.info(message);
    }

    public void warning(String message) {
        if (enabled) {
            Logger3.warning(message);
        }
    }

    public void error(String message) {
        if (enabled) {
            Logger3.error(message);
        }
    }
}
