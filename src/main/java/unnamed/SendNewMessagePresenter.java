package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.MessageControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the new message: the recipients offered are the user's connections, and the
 * message goes to all the checked ones in one sendMultiple request.
 */
public class SendNewMessagePresenter<V extends SendNewMessageMvpView> extends BasePresenter<V>
        implements SendNewMessageMvpPresenter<V> {

    public static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png");

    @Inject
    public Activity activity;

    public PageLoader<Recipient> recipients;

    @Inject
    public SendNewMessagePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public DataSource<Recipient> getRecipientsLoader() {
        if (recipients == null) {
            recipients = new PageLoader<Recipient>(20) {
                @Override
                public void load(Emitter<Recipient> emitter) {
                    addDisposable(request(getApi(UserControllerApi.class)
                            .getCurrentUserConnections(null, getLoadedPages(), getPageSize(), null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(response -> {
                                List<Recipient> page = new ArrayList<>();
                                PagedApiResponse<Connection> body = response.body();
                                if (body != null && body.getContent() != null) {
                                    for (Connection connection : body.getContent()) {
                                        page.add(Recipient.builder().user(toUser(connection)).build());
                                    }
                                }
                                return page;
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(page -> {
                                emitter.emit(page);
                                emitter.complete();
                            }, error -> {
                                handleApiError(error);
                                emitter.onLoadFailed(error.getMessage());
                            }));
                }
            };
        }
        return recipients;
    }

    /** The connection as a message's receiver: its id, name and picture. */
    public static User toUser(BaseUser connection) {
        return User.builder()
                .userId(connection.getId())
                .fullName(connection.getFullName())
                .statusText(connection.getTitle())
                .username(connection.getUsername())
                .avatarUrl(connection.getAvatar() != null ? connection.getAvatar().getUrl() : null)
                .build();
    }

    @Override
    public List<String> getImageConstraints() {
        return IMAGE_TYPES;
    }

    @Override
    public Observable<Boolean> sendMultiple(List<Recipient> recipients, String text, List<Attachment> attachments) {
        return Observable.fromIterable(attachments)
                .concatMap(attachment -> new UploadTask(attachment, getDataManager().uploadFile(new File(attachment.getPath())))
                        .getResult().take(1).map(UploadResponse::getId))
                .toList().toObservable()
                .flatMap(fileIds -> {
                    List<String> receiverIds = new ArrayList<>();
                    for (Recipient recipient : recipients) receiverIds.add(recipient.user.getUserId());
                    Map<String, Object> dto = new LinkedHashMap<>();
                    dto.put("receiverIds", receiverIds);
                    dto.put("body", text);
                    dto.put("files", fileIds);
                    return request(getApi(MessageControllerApi.class).sendMultiple(new Gson().toJson(dto)), FetchPolicy.NET_ONLY);
                })
                .subscribeOn(Schedulers.io())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
