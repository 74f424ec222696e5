/*
 * LifecycleOwner whose LifecycleRegistry is created lazily, on the first call to getLifecycle or
 * ensureRegistry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleRegistryOwner implements LifecycleOwner {

    public LifecycleRegistry registry = null;

    public void ensureRegistry() {
      if (registry == null) {
        registry = new LifecycleRegistry(this);
      }
    }
    public boolean hasRegistry() {
      return registry != null;
    }


    @Override public Lifecycle getLifecycle() {
      ensureRegistry();
      return registry;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
      // No registry is created here, so calling this before getLifecycle or ensureRegistry throws
      // NullPointerException.
      registry.handleLifecycleEvent(event);
    }

}
