/*
 * Marker for five parameter types and result R; adds no members.
 */
package unnamed;

public interface ResultHolder5<P1, P2, P3, P4, P5, R> extends ResultHolder<R> {


}
