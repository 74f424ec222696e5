/*
 * A component that can reload its content on demand via refresh.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
