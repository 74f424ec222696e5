package unnamed;

public enum CacheMode {
    FULL
}
