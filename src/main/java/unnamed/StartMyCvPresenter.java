package unnamed;

import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The start-my-CV screen's presenter, working through the user and account endpoints.
 */
public class StartMyCvPresenter<V extends StartMyCVView> extends BasePresenter<V> implements StartMyCvMvpPresenter<V> {

    @Inject
    public StartMyCvPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public User getUser() {
        User user = getCurrentUser();
        return user != null ? user : User.builder().build();
    }

    @Override
    public Observable<Boolean> checkDomain(String domain) {
        return request(getApi(UserAccountControllerApi.class)
                .isUsernameFree(UsernameCheckRequest.builder().setUsername(domain).build()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(response -> Boolean.TRUE.equals(response.getData()));
    }

    @Override
    public Observable<List<Avatar>> getRandomAvatars() {
        return request(getApi(UserControllerApi.class).getRandomAvatars(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(page -> page.getContent() != null ? page.getContent() : new ArrayList<Avatar>());
    }

    @Override
    public List<String> getMaxImageSize() {
        return Arrays.asList("jpg", "jpeg", "png");
    }

    @Override
    public Observable<UploadResponse> uploadAvatarImage(String filePath) {
        return getDataManager().uploadFile(new File(filePath)).getUploadObservable()
                .subscribeOn(Schedulers.io())
                .flatMap(upload -> request(getApi(UserControllerApi.class).setAvatar(upload.getId()), FetchPolicy.NET_ONLY)
                        .map(response -> {
                            User user = getCurrentUser();
                            if (user != null) {
                                user.setAvatarUrl(upload.getUrl());
                                getDataManager().putValue(AppConfigStore.user, user);
                            }
                            return upload;
                        }));
    }
}
