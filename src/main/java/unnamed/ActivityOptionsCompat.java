package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * Helper class for building an options Bundle that can be used with
 * {@link android.content.Context#startActivity(android.content.Intent, android.os.Bundle)
 * Context.startActivity(Intent, Bundle)} and related methods.
 */
public class ActivityOptionsCompat {

    /**
     * Creates options with a custom enter and exit animation. Below API 16 the returned
     * options carry no Bundle.
     */
    public static ActivityOptionsCompat makeCustomAnimation(Context context,
                                                            int enterResId, int exitResId) {
        // ActivityOptions.makeCustomAnimation exists only from API 16. Older devices get the base
        // class, whose toBundle returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new CustomAnimationOptions(ActivityOptions.makeCustomAnimation(
                    context, enterResId, exitResId));
        } else {
            return new ActivityOptionsCompat();
        }
    }

    /**
     * Returns the options as a Bundle, or null when there are none.
     */
    public Bundle toBundle() {
        // Base options carry nothing, so callers must accept a null Bundle.
        return null;
    }

    /**
     * Created only on API 16 and above, where ActivityOptions is available.
     */
    public static class CustomAnimationOptions extends ActivityOptionsCompat {
        public final ActivityOptions options;

        public CustomAnimationOptions(ActivityOptions options) {
            this.options = options;
        }

        @Override
        public Bundle toBundle() {
            return options.toBundle();
        }
    }
}
