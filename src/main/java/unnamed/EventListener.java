/*
 * Adds nothing to BaseListener, so implementers provide only its members.
 */
package unnamed;

public interface EventListener extends BaseListener {
}
