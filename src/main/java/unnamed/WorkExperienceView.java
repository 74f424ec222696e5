package unnamed;

/**
 * The work-experience screen as its presenter sees it.
 */
public interface WorkExperienceView extends BaseCallback {
}
