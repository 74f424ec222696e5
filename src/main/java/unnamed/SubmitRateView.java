package unnamed;

/**
 * The rating screen as its presenter sees it: it needs only what every screen offers.
 */
public interface SubmitRateView extends BaseCallback {
}
