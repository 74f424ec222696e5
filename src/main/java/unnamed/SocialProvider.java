package unnamed;

/**
 * The accounts a user can sign in with or import contacts from.
 */
public enum SocialProvider {
    FACEBOOK,
    GOOGLE,
    LINKEDIN
}
