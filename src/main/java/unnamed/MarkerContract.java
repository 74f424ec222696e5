/*
 * Adds no members of its own; it only extends BaseListener2.
 */
package unnamed;

public interface MarkerContract extends BaseListener2 {
}
