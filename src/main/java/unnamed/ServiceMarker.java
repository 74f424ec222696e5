/*
 * Interface that adds nothing to BaseCallback.
 */
package unnamed;

public interface ServiceMarker extends BaseCallback {
}
