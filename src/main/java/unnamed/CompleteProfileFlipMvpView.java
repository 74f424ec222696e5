package unnamed;

/**
 * The complete-profile wizard as its presenter (ProfilePresenter) sees it.
 */
public interface CompleteProfileFlipMvpView extends BaseCallback {
}
