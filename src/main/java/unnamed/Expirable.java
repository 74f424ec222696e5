package unnamed;

/**
 * isExpiredAt takes the moment as a long, so callers and implementations must agree on its unit.
 */
public interface Expirable {

    /**
     * Test whether this resource is expired at a specific moment.
     *
     * @param moment The moment to check for.
     */
    boolean isExpiredAt(long moment);

    /**
     * Test whether this resource is currently expired.
     */
    boolean isExpired();

}
