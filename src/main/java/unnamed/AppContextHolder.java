package unnamed;

import android.content.Context;

/**
 * AppContextHolder
 * class that holds a commonly used context for use
 * anywhere inside the application
 *
 */
public class AppContextHolder {
    /**
     * Null until assigned, so readers must allow for null.
     */
    public static Context appContext = null;
}
