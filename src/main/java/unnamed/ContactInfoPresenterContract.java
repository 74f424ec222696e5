package unnamed;

/**
 * The connections tab host's presenter: the badge of waiting requests.
 */
public interface ContactInfoPresenterContract<V extends ContactInfoView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The number of requests waiting, as text ("" when unknown). */
    String getSubtitle();

    /** The badge of the requests tab: the same as getSubtitle. */
    String getRequestsBadge();
}
