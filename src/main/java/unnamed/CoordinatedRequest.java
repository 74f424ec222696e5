/*
 * Marker interface that adds no members to BaseListener2.
 */
package unnamed;

public interface CoordinatedRequest extends BaseListener2 {

}
