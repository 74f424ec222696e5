/*
 * Pairs render of a SearchType with a PageLoader of events.
 */
package unnamed;

public interface ProfileView2<V extends SearchTabView> extends MvpPresenter<V>, ProfileViewContract<V> {

    void render(SearchType uiModel);

    PageLoader<Object> getEventObservable();
}
