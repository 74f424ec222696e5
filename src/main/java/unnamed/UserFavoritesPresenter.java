package unnamed;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's interests: suggestions from the server's interest list, adding one (a typed text the
 * server does not know is added as a new interest) and removing one.
 */
public class UserFavoritesPresenter<V extends UserFavoritesView> extends BasePresenter<V> implements UserFavoritesMvpPresenter<V> {

    public SuggestionSource<AutoCompleteResult> suggestionSource;

    @Inject
    public UserFavoritesPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public SuggestionSource<AutoCompleteResult> getSuggestionSource() {
        if (suggestionSource == null) {
            suggestionSource = new SuggestionSource<>(null, (unused, query, page, size) ->
                    request(getApi(AutoCompleteControllerApi.class).getInterests(query, null, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<AutoCompleteResult>content()));
            suggestionSource.setMapper(text -> AutoCompleteResult.builder().title(text).build());
        }
        return suggestionSource;
    }

    @Override
    public Observable<String> addInterest(AutoCompleteResult interest) {
        Interest2 request = new Interest2(null, interest.getInterest());
        return request(getApi(UserControllerApi.class).addInterest(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() == null || response.body().getData() == null ? "" : response.body().getData());
    }

    @Override
    public Observable<Boolean> removeInterest(Interest interest) {
        return request(getApi(UserControllerApi.class).removeInterest(interest.getId()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }
}
