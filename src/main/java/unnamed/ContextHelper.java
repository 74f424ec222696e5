package unnamed;

import android.content.Context;

/**
 * Gives a screen's base context the app's language (Persian), as App does for the application.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static Context wrap(Context base) {
        return LocaleWrapper.wrap(base, "fa");
    }
}
