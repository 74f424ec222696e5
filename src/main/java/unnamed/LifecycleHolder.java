package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Lifecycle owner whose lifecycle is a {@link LifecycleRegistry}.
 */
@Deprecated
public interface LifecycleHolder extends LifecycleOwner {
    /**
     * Narrows the return type so callers get a LifecycleRegistry without casting.
     */
    @Override
    LifecycleRegistry getLifecycle();
}
