package unnamed;

/**
 * Keys of lists the presenters keep in their cache.
 */
public enum CacheKeys {
    EDUCATION_GRADES
}
