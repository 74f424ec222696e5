package unnamed;

/**
 * The welcome slides screen as its presenter sees it; it routes by itself.
 */
public interface WellcomeView extends BaseCallback {
}
