/*
 * Marker interface typed by a result R; it declares no methods.
 */
package unnamed;

public interface ResultHolder<R> {

}
