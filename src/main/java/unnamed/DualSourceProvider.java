/*
 * Supplies two Source instances, a primary and a secondary.
 */
package unnamed;

public interface DualSourceProvider {
    Source getPrimary();
    Source getSecondary();
}
