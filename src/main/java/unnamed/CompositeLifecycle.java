/*
 * Declares nothing of its own and only gives BaseListener2 another type name.
 */
package unnamed;

public interface CompositeLifecycle extends BaseListener2 {
}
