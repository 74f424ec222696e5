/*
 * Implements ServiceProvider and declares no members or behaviour of its own.
 */
package unnamed;

public class DefaultProvider implements ServiceProvider {
}
