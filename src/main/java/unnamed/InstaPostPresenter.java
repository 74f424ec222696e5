package unnamed;

import com.caldario.shaludeh.data.network.api.IssueControllerApi;
import com.caldario.shaludeh.data.network.api.PortfolioItemApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Imports Instagram posts: as portfolio items in one call, or as posts one by one. The images keep
 * their Instagram addresses; nothing is uploaded again.
 */
public class InstaPostPresenter<V extends InstaPostView> extends BasePresenter<V> implements InstaPostMvpPresenter<V> {

    /** The post screen's presenter, which the graph hands in with this one. */
    public PostPresenter<PostMvpView> postPresenter;

    @Inject
    public InstaPostPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    public static List<String> imageUrls(FeedContent post) {
        List<String> urls = new ArrayList<>();
        if (post.getImages() != null) {
            for (Avatar image : post.getImages()) {
                if (image.getUrl() != null) urls.add(image.getUrl());
            }
        }
        return urls;
    }

    @Override
    public Observable<Integer> submitPosts(List<FeedContent> posts, PostVisibility visibility, ImportType importType) {
        if (importType == ImportType.PORTFOLIO) {
            List<PortfolioItemRequest> items = new ArrayList<>();
            for (FeedContent post : posts) {
                items.add(PortfolioItemRequest.builder().title(post.getTitle()).description(post.getDescription())
                        .images(imageUrls(post)).date(post.getCreatedAt()).build());
            }
            return request(getApi(PortfolioItemApi.class).addPortfolioItems(items), FetchPolicy.NET_ONLY)
                    .subscribeOn(Schedulers.io())
                    .compose(getTransformer())
                    .map(response -> response.body() == null || response.body().getData() == null ? 0 : response.body().getData());
        }
        IssueControllerApi api = getApi(IssueControllerApi.class);
        Visibility2 postVisibility = visibility == null ? Visibility2.PUBLIC : Visibility2.valueOf(visibility.name());
        return Observable.fromIterable(posts)
                .concatMap(post -> {
                    PostRequest request = PostRequest.builder().type(PostType.POST).title(post.getTitle()).body(post.getDescription())
                            .visibility(postVisibility).build();
                    request.images = imageUrls(post);
                    return request(api.addPost(request), FetchPolicy.NET_ONLY);
                })
                .filter(response -> response.body() != null && response.body().getData() != null)
                .count()
                .map(Long::intValue)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .compose(getTransformer());
    }
}
