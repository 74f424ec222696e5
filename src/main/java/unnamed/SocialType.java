package unnamed;

/**
 * The social networks a profile can link to.
 */
public enum SocialType {
    FACEBOOK,
    INSTAGERAM,
    LINKEDIN,
    TELEGRAM
}
