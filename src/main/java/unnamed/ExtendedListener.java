/*
 * A subtype of BaseListener2 that declares no methods of its own.
 */
package unnamed;

public interface ExtendedListener extends BaseListener2 {
}
