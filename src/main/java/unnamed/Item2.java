package unnamed;

/**
 * The add-contribution screen (ProjectContributedModifyAddActivity) as its presenter sees it.
 */
public interface Item2 extends BaseCallback {
}
