package unnamed;

/**
 * Keys of the user's stored settings.
 */
public enum UserStoreKey {
    NOTIFICATION_ENABLED
}
