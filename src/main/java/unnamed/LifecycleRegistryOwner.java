package unnamed;

public class LifecycleRegistryOwner implements ya {

    public za registry = null;

    /**
     * The registry is created on first use, at most once per instance.
     */
    public void ensureRegistry() {
      if (registry == null) {
        registry = new za(this);
      }
    }
    public boolean hasRegistry() {
      return registry != null;
    }


    @Override public va getLifecycle() {
      ensureRegistry();
      return registry;
    }

    /**
     * Calls registry directly, so getLifecycle() or ensureRegistry() must run first.
     */
    public void handleLifecycleEvent(va.a event) {
      registry.a(event);
    }

}
