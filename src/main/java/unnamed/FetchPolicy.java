package unnamed;

/**
 * Where a request's answer comes from: the response cache, the network, or both in turn.
 */
public enum FetchPolicy {
    /** Only the cached answer; nothing is emitted when there is none. */
    CACHE_ONLY,
    /** The cached answer (if any) first, then the network's. */
    CACHE_THEN_NET,
    /** Always the network; a successful answer refreshes the cache. */
    NET_ONLY,
    /** Always the network; the cache is neither read nor written. */
    NO_CACHE
}
