package unnamed;

/**
 * What the rating screen asks of its presenter: attaching itself and the session's user.
 */
public interface SubmitRateMvpPresenter<V extends SubmitRateView> extends MvpPresenter<V>, ProfileViewContract<V> {
}
