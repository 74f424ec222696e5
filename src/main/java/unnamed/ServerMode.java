package unnamed;

/**
 * Whether the app talks to the configured remote server or a local one.
 */
public enum ServerMode {
    LOCAL,
    REMOTE
}
