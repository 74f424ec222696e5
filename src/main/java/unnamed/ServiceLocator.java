/*
 * Holds a ServiceProvider reference in a public field.
 */
package unnamed;

public final class ServiceLocator {

    public LocatedService getProvider() {
        throw null;
    }

    public ServiceProvider provider;
}
