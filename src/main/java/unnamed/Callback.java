/*
 * Receives notice when a component is added or removed.
 */
package unnamed;

public interface Callback {
  void onAdded(ComponentLifecycleListener newComponent);

  void onRemoved(ComponentLifecycleListener deletedComponent);
}
