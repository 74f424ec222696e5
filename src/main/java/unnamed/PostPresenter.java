package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.IssueControllerApi;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The post editor's presenter: it uploads the post's new images and files and then adds or
 * updates the post (IssueControllerApi.addPost / updatePost), or publishes a survey written in the
 * same editor, with the option and upload handling of NewSurveyPresenter.
 */
public class PostPresenter<V extends PostMvpView> extends NewSurveyPresenter<V> implements PostMvpPresenter<V> {

    @Inject
    public PostPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public boolean isUserLoggedIn() {
        return getDataManager().isLoggedIn();
    }

    @Override
    public List<String> getMaxImageSize() {
        return getUploadLimit();
    }

    @Override
    public Observable<Post> sendPost(List<Attachment> images, List<Attachment> files, PostRequest request) {
        IssueControllerApi api = getApi(IssueControllerApi.class);
        return uploadAttachments(images, files)
                .flatMap(ids -> {
                    request.images = ids.get(0);
                    request.files = ids.get(1);
                    return request(TextUtils.isEmpty(request.id) ? api.addPost(request) : api.updatePost(request),
                            FetchPolicy.NET_ONLY);
                })
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData)
                .compose(getTransformer())
                // the open feed and profile tabs show the saved post without a pull
                .doOnNext(post -> {
                    if (TextUtils.isEmpty(request.id)) EventBus.getDefault().post(new IssuePublishedEvent(post));
                    else EventBus.getDefault().postSticky(new IssueChangedEvent(post));
                });
    }

    @Override
    public void sendSurvey(List<Attachment> images, List<Attachment> files, SurveyPostRequest request) {
        submitSurvey(images, files, request);
    }

    @Override
    public void refreshAttachmentViews() {
        if (view != null) {
            view.refreshAttachments();
        }
    }
}
