/*
 * Receives the outcome of an action for a SocialProvider, with a message on failure.
 */
package unnamed;

public interface ResultCallback3 {

    void onSuccess(SocialProvider socialProvider);

    void onFailure(SocialProvider socialProvider, String message);
}
