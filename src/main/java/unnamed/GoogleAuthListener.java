package unnamed;

/**
 * The outcome of asking the user for access to an account's contacts at a provider.
 */
public interface GoogleAuthListener {

    /** Access was granted: the token to read the contacts with and the account's id there. */
    void onAuthSuccess(SocialProvider providerType, String accessToken, String servicesId);

    /** Access was refused, cancelled or is not available. */
    void onAuthFailed(SocialProvider providerType);
}
