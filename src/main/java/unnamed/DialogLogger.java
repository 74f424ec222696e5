package unnamed;

import android.content.Context;

/**
 * Notes in the log each dialog a screen shows, with its level.
 */
public final class DialogLogger {

    public enum DialogLevel {
        Information, Question, Warning, Error
    }

    public static void log(Context context, DialogLevel level) {
        String screen = context == null ? "" : context.getClass().getSimpleName();
        switch (level) {
            case Error:
                Logger.logError("Dialog", screen + ": " + level);
                break;
            case Warning:
                Logger.logWarning("Dialog", screen + ": " + level);
                break;
            default:
                Logger.logInfo("Dialog", screen + ": " + level);
        }
    }
}
