package unnamed;

/**
 * The portfolio screen as its presenter sees it.
 */
public interface PortfolioItemView extends BaseCallback {
}
