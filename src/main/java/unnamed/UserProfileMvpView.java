package unnamed;

/**
 * A screen that completes the signed-in user's profile (username and avatar) through
 * UserProfilePresenter.
 */
public interface UserProfileMvpView extends BaseCallback {
}
