/*
 * Marker type that extends BaseCallback and adds no members of its own.
 */
package unnamed;

public interface ProfileScreen extends BaseCallback {
}
