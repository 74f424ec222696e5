package unnamed;

/**
 * The fetch mode that DataManager2.executeRequest callers pass; each one names the FetchPolicy of
 * the same name.
 */
public enum NetworkMode {
    NET_ONLY;

    public FetchPolicy toFetchPolicy() {
        return FetchPolicy.valueOf(name());
    }
}
