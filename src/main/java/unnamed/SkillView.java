package unnamed;

/**
 * The skills screen as its presenter sees it.
 */
public interface SkillView extends BaseCallback {
}
