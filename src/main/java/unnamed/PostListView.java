package unnamed;

/**
 * Sources for title, subtitle and item suggestions, a status check by search string, and profile
 * submission.
 */
public interface PostListView<V extends PostListDisplay> extends ProfileViewContract<V> {
    SuggestionList<AutoCompleteResult, CharSequence> observeTitle();

    ApiObservable<User> submitRequest(Attachment attachment, CompleteProfileRequest completeProfileRequest, User user);

    ApiObservable<Boolean> observeStatus(final String search);

    ItemsObservable<AutoCompleteResult> observeItems();

    SuggestionList<AutoCompleteResult, CharSequence> observeSubtitle();
}
