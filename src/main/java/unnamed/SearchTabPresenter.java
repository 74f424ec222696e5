package unnamed;

import com.caldario.shaludeh.data.network.api.ProjectApi;
import com.caldario.shaludeh.data.network.api.SearchControllerApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The presenter of one search-result tab. render chooses the tab's kind of result; the results
 * are searched (SearchControllerApi) for the text last searched for on the search page, page by
 * page, and turned into the cards the result list shows: people as ProfileCard, companies as
 * CompanyBuilder, projects (the PROJECT profiles found) as their Project profile.
 */
public class SearchTabPresenter<V extends SearchTabView> extends BasePresenter<V> implements ProfileView2<V> {

    public SearchType searchType = SearchType.PERSONS;
    public PageLoader<Object> results;
    /** The server's page of people, pages and projects that the projects tab asks for next. */
    public int projectPage;

    @Inject
    public SearchTabPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public void render(SearchType type) {
        if (type != null && type != searchType) {
            searchType = type;
            if (results != null) results.refresh();
        }
    }

    @Override
    public PageLoader<Object> getEventObservable() {
        if (results == null) {
            results = new PageLoader<Object>(ApiPageLoader.PAGE_SIZE) {
                @Override
                public void load(Emitter<Object> emitter) {
                    loadPage(getItems().size() / getPageSize(), getPageSize(), emitter);
                }
            };
        }
        return results;
    }

    public void loadPage(int page, int size, Emitter<Object> emitter) {
        String query = new StoredText(getStore(), CompanySearchPresenter.SEARCH_QUERY_KEY).get();
        SearchControllerApi api = getApi(SearchControllerApi.class);
        ApiCall<PagedApiResponse<BaseUser>> call;
        switch (searchType) {
            case PERSONS:
                call = api.getUsers(query, null, page, size, null);
                break;
            case COMPANY:
                call = api.getCompanies(query, null, page, size, null);
                break;
            case PROJECTS:
                loadProjects(query, page == 0 ? 0 : projectPage, size, new ArrayList<>(), emitter);
                return;
            default:
                // The server searches only people, companies and projects.
                emitter.emit(new ArrayList<>());
                emitter.complete();
                return;
        }
        SearchType type = searchType;
        addDisposable(request(call, FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(body -> toCards(type, body.getContent()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cards -> {
                    emitter.emit(cards);
                    emitter.complete();
                }, error -> {
                    handleApiError(error);
                    emitter.onLoadFailed(String.valueOf(error.getMessage()));
                }));
    }

    /**
     * The PROJECT profiles of the server's pages found from serverPage on, each turned into its
     * Project by ProjectApi.getProfile1. The next server page is asked for while the last one was
     * full and fewer than a page of projects were found; the list goes on while the server's does.
     */
    public void loadProjects(String query, int serverPage, int size, List<Object> found, Emitter<Object> emitter) {
        Gson gson = new Gson();
        List<BaseUser> users = new ArrayList<>();
        addDisposable(request(getApi(SearchControllerApi.class).getUsersAndCompanies(query, null, serverPage, size, null), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .flatMapIterable(PagedApiResponse::getContent)
                .doOnNext(users::add)
                .filter(user -> user.getType() == UserType.PROJECT)
                .concatMap(user -> request(getApi(ProjectApi.class).getProfile1(user.getId(), null, null, null, null), FetchPolicy.NET_ONLY))
                .map(response -> (Object) gson.fromJson(gson.toJsonTree(response.body().getData()), Project.class))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(projects -> {
                    found.addAll(projects);
                    boolean serverHasMore = users.size() == size;
                    if (serverHasMore && found.size() < size) {
                        loadProjects(query, serverPage + 1, size, found, emitter);
                        return;
                    }
                    projectPage = serverPage + 1;
                    emitter.emit(found);
                    if (results.getResults() == found) results.hasMore = serverHasMore;
                    emitter.complete();
                }, error -> {
                    handleApiError(error);
                    emitter.onLoadFailed(String.valueOf(error.getMessage()));
                }));
    }

    public List<Object> toCards(SearchType type, List<BaseUser> users) {
        List<Object> cards = new ArrayList<>();
        if (users == null) return cards;
        for (BaseUser user : users) {
            if (type == SearchType.COMPANY) {
                cards.add(CompanyBuilder.builder().id(user.getId()).name(user.getName()).description(user.getDescription())
                        .logoUrl(user.getLogo()).build());
            } else {
                cards.add(ProfileCard.builder().id(user.getId()).name(user.getName())
                        .description(user.getDescription()).imageUrl(user.getAvatarUrl()).role(user.getType()).build());
            }
        }
        return cards;
    }
}
