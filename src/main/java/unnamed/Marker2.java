/*
 * An empty interface declaring no methods or constants.
 */
package unnamed;

public interface Marker2 {
}
