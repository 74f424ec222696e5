package unnamed;

import io.reactivex.Single;

/**
 * Completing the signed-in user's profile: the username (checked with the server) and the link of
 * the user's profile page.
 */
public interface UserProfileMvpPresenter<V extends UserProfileMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    String getUsername();

    void setProfileLink(String username);

    Single<Boolean> completeProfile(String username, Avatar avatar);

    Single<Boolean> checkUsernameAvailable(String username);
}
