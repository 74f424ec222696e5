/*
 * Declares no members of its own; any BaseCallback contract applies unchanged.
 */
package unnamed;

public interface Observer extends BaseCallback {
}
