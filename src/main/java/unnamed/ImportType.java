package unnamed;

/**
 * Where posts imported from Instagram go.
 */
public enum ImportType {
    PORTFOLIO,
    POST
}
