package unnamed;

/**
 * The education-history screen as its presenter sees it.
 */
public interface EducationView extends BaseCallback {
}
