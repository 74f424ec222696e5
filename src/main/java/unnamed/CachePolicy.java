package unnamed;

/**
 * The four ways CacheObservable answers a call: DEFAULT reads the cache and falls back to the
 * network, NET_ONLY asks the network and stores the answer, CACHE_ONLY only reads the cache,
 * NO_CACHE asks the network and leaves the cache alone.
 */
public enum CachePolicy {
    CACHE_ONLY, DEFAULT, NET_ONLY, NO_CACHE
}
