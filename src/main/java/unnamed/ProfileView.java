package unnamed;

/**
 * A user's profile page as its presenter (ProfileInteractor) sees it.
 */
public interface ProfileView extends BaseCallback {
}
