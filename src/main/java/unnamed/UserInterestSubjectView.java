package unnamed;

/**
 * The interest-subject picker as its presenter sees it.
 */
public interface UserInterestSubjectView extends BaseCallback {
}
