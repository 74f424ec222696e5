package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message at the bottom of a screen's layout.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    public static void showSnackbar(Activity activity, View parent, String message) {
        View anchor = parent != null ? parent : activity.findViewById(android.R.id.content);
        if (anchor == null) return;
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }
}
