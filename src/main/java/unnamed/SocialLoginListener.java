package unnamed;

/**
 * What a social sign-in reports: it started, it gave an authorisation code for the provider (an
 * empty code when the provider's own sign-in gave none), it failed, or the user cancelled it.
 */
public interface SocialLoginListener {

    void onStart();

    void onSuccess(SocialProvider socialProvider, String code);

    void onError(SocialProvider socialProvider, Marker3 error);

    void onCancel(SocialProvider socialProvider);
}
