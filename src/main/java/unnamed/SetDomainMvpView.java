package unnamed;

/**
 * The website address screen (SetDomainActivity) as its presenter sees it.
 */
public interface SetDomainMvpView extends BaseCallback {
}
