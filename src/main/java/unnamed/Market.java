package unnamed;

/**
 * The store the build is published in.
 */
public enum Market {
    BAZAAR,
    GOOGLE
}
