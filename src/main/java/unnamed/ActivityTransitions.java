package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity behind a context (a view's or dialog's context may wrap it several times).
 */
public final class ActivityTransitions {

    /** The activity the context belongs to, or null when it belongs to none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T findActivity(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof Activity) return (T) current;
            if (!(current instanceof ContextWrapper)) break;
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) break;
            current = base;
        }
        return null;
    }

    public static <T extends Activity> T getActivity(Context context) {
        return findActivity(context);
    }

    public static <T extends Activity> T forContext(Context context) {
        return findActivity(context);
    }

    public static <T extends Activity> T fromContext(Context context) {
        return findActivity(context);
    }

    public static <T extends Activity> T of(Context context) {
        return findActivity(context);
    }

    public static <T extends Activity> T getActivityContext(Context context) {
        return findActivity(context);
    }

    /** The activity behind the context; fails when there is none. */
    public static <T extends Activity> T requireNonNull(Context context) {
        T activity = findActivity(context);
        if (activity == null) {
            throw new IllegalStateException("No activity behind " + context);
        }
        return activity;
    }
}
