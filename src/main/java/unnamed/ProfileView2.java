package unnamed;

/**
 * Adds render and getEventObservable to ProfileViewContract.
 */
public interface ProfileView2<V extends ProfileView> extends ProfileViewContract<V> {

    void render(ProfileUiModel uiModel);

    PageLoader<Object> getEventObservable();
}
