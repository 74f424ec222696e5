package unnamed;

/**
 * The project contributors screen (ProjectContributorsActivity) as its presenter sees it.
 */
public interface ContributorsCallback extends BaseCallback {
}
