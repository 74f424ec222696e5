/*
 * Presenter contract that joins MvpPresenter and ProfileViewContract with title and subtitle
 * suggestion lists, a paged item loader, a status check per search string and a profile submission
 * that yields a User.
 */
package unnamed;

import io.reactivex.Observable;

public interface PostListView<V extends CompleteProfileFlipMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {
    SuggestionList<AutoCompleteResult, CharSequence> observeTitle();

    Observable<User> submitRequest(Attachment attachment, CompleteProfileRequest completeProfileRequest, User user);

    Observable<Boolean> observeStatus(final String search);

    PagedLoader<Object, AutoCompleteResult> observeItems();

    SuggestionList<AutoCompleteResult, CharSequence> observeSubtitle();
}
