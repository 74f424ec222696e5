package unnamed;

/**
 * The project profile screen (ProjectProfileActivity) as its presenter sees it.
 */
public interface ViewContract extends BaseCallback {
}
