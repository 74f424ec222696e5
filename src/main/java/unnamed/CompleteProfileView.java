package unnamed;

/**
 * The edit-profile screen as its presenter sees it.
 */
public interface CompleteProfileView extends BaseCallback {
}
