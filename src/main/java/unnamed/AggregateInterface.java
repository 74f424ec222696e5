/*
 * Declares an interface that adds no members to BaseCallback.
 */
package unnamed;

public interface AggregateInterface extends BaseCallback {
}
