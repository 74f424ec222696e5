package unnamed;

/**
 * Configuration overrides of the analytics SDK, read from system properties
 * (e.g. "heap.endpoint.track", "heap.config.debug").
 */
public class ConfigReader {

    public static String getString(String key, String defaultValue) {
        String value = System.getProperty(key);
        return value != null ? value : defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = System.getProperty(key);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }
}
