package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.PortfolioItemApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists a user's portfolio items and adds, edits and removes the signed-in user's own. A picked
 * image is uploaded first and the item is saved with the uploaded image's address.
 */
public class PortfolioItemPresenter<V extends PortfolioItemView> extends BasePresenter<V> implements PortfolioItemMvpPresenter<V> {

    /** The image files a portfolio item accepts. */
    public static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png");

    public PagedLoader<String, PortfolioItem> portfolioLoader;

    @Inject
    public PortfolioItemPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public PagedLoader<String, PortfolioItem> getPortfolioLoader(String userId) {
        if (portfolioLoader == null) {
            portfolioLoader = new PagedLoader<>(userId, (user, query, page, size) ->
                    request(getApi(PortfolioItemApi.class).getPortfolioItems(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<PortfolioItem>content()));
        } else if (!TextUtils.equals(portfolioLoader.getRequest(), userId)) {
            portfolioLoader.setRequest(userId);
        }
        return portfolioLoader;
    }

    @Override
    public boolean isOwnProfile(BaseUser user) {
        return isCurrentUser(user);
    }

    @Override
    public List<String> getUploadConfig() {
        return IMAGE_EXTENSIONS;
    }

    /**
     * Uploads the image at imagePath when it is a local file, then adds the item (the dialog's
     * editMode is true for a new one) or updates it, with the uploaded image's address. Emits whether the server stored it.
     */
    @Override
    public Observable<Boolean> savePortfolioItem(boolean editMode, PortfolioItemRequest request, String imagePath) {
        Observable<PortfolioItemRequest> prepared;
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            prepared = dataManager.uploadFile(new File(imagePath)).getUploadObservable()
                    .subscribeOn(Schedulers.io())
                    .map(upload -> {
                        List<String> images = new ArrayList<>();
                        images.add(upload.getUrl());
                        request.images = images;
                        return request;
                    });
        } else {
            prepared = Observable.just(request);
        }
        PortfolioItemApi api = getApi(PortfolioItemApi.class);
        return prepared.flatMap(item -> request(editMode ? api.addPortfolioItem(item) : api.updatePortfolioItem(item), FetchPolicy.NET_ONLY))
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    @Override
    public Observable<Boolean> removePortfolioItem(PortfolioItemRemoveRequest request) {
        return request(getApi(PortfolioItemApi.class).removePortfolioItem(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }
}
