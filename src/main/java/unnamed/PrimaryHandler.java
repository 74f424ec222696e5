/*
 * Marker interface adding no members to BaseCallback.
 */
package unnamed;

public interface PrimaryHandler extends BaseCallback {
}
