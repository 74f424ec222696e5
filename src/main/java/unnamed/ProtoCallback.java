/*
 * Marker interface that adds no methods to BaseListener2 and only gives it this type name.
 */
package unnamed;

public interface ProtoCallback extends BaseListener2 {
}
