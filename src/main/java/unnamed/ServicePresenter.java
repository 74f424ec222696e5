package unnamed;

/**
 * The presenter of the messaging tab host (FragMessaging).
 */
public interface ServicePresenter<V extends ServiceMarker> extends MvpPresenter<V>, ProfileViewContract<V> {
}
