package unnamed;

/**
 * Keys of the settings the server sends.
 */
public enum SettingKey {
    RATE_ITEMS
}
