/*
 * Marker interface declaring nothing beyond what BaseCallback inherits.
 */
package unnamed;

public interface DataCallback extends BaseCallback {
}
