package unnamed;

/**
 * The view of the screens with the navigation drawer (BaseDrawerActivity, MainActivity).
 */
public interface ProfileModel extends BaseCallback {
}
