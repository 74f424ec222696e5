package unnamed;

import io.reactivex.Observable;

/**
 * Adds and removes the signed-in user's interests and suggests interests while the user types.
 */
public interface UserFavoritesMvpPresenter<V extends UserFavoritesView> extends MvpPresenter<V>, ProfileViewContract<V> {

    SuggestionSource<AutoCompleteResult> getSuggestionSource();

    /** Emits the id of the added interest. */
    Observable<String> addInterest(AutoCompleteResult interest);

    Observable<Boolean> removeInterest(Interest interest);
}
