package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/**
 * Applies insets to a view and returns the insets to pass on.
 */
public interface InsetsApplier {

    /**
     * Apply the insets to the view.
     *
     * @param view the view to apply insets to
     * @param insets the insets to apply
     */
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
