package unnamed;

/**
 * The release track an app build belongs to (BuildConfig.VERSION_RELEASE_CHANNEL); Gson reads it
 * from the constant's name.
 */
public enum ReleaseChannel {
    STABLE,
    BETA
}
