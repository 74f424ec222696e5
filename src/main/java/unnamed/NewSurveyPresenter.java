package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.IssueControllerApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The survey editor's presenter. It keeps the survey's options (the last one is the empty entry
 * row), turns picked files into attachments, uploads the attachments that are not on the server
 * yet (their rows follow the uploads through getUploadTasks) and publishes the survey through
 * IssueControllerApi.
 */
public class NewSurveyPresenter<V extends BaseCallback> extends BasePresenter<V> implements NewSurveyMvpPresenter<V> {

    /** Image types that may be attached to a post or a survey. */
    public static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    public final List<SurveyAnswer> options = new ArrayList<>();
    /** Upload task of each image row, by its position; empty while nothing is uploading. */
    public final Map<Integer, UploadTask> uploadTasks = new HashMap<>();

    @Inject
    public NewSurveyPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
        options.add(SurveyAnswer.builder().build());
    }

    @Override
    public List<SurveyAnswer> getOptions() {
        return options;
    }

    @Override
    public void addOption(String text) {
        SurveyAnswer entry = options.get(options.size() - 1);
        entry.text = text;
        options.add(SurveyAnswer.builder().build());
    }

    @Override
    public List<String> getUploadLimit() {
        return IMAGE_TYPES;
    }

    @Override
    public Map<Integer, ?> getUploadTasks() {
        return uploadTasks;
    }

    @Override
    public List<Attachment> toAttachments(List<?> uris) {
        List<Attachment> attachments = new ArrayList<>();
        if (uris == null) return attachments;
        for (Object item : uris) {
            if (!(item instanceof Uri) || ((Uri) item).getPath() == null) continue;
            Uri uri = (Uri) item;
            File file = new File(uri.getPath());
            Attachment.AttachmentBuilder builder = Attachment.builder();
            builder.setUrl(file.getPath())
                    .setTitle(file.getName())
                    .setExtension(AppUtils.getFileExtension(file.getPath()))
                    .setMdf(ImageLoaderUtils.Md5Verifier.computeMd5(file))
                    .setFileSize(AppUtils.formatFileSize(file))
                    .setFileType(Attachment.FileType.FILE);
            attachments.add(builder.build());
        }
        return attachments;
    }

    @Override
    public void submitSurvey(List<Attachment> images, List<Attachment> files, SurveyPostRequest request) {
        addDisposable(publishSurvey(images, files, request)
                .subscribe(saved -> {
                    if (getActivity() != null) {
                        if (!Boolean.TRUE.equals(saved)) {
                            DialogManager.ToastHelper.showMessageWithType(getActivity(), "ارسال نظرسنجی ناموفق بود",
                                    android.widget.Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                            return;
                        }
                        DialogManager.ToastHelper.showMessageWithType(getActivity(), "نظرسنجی با موفقیت ارسال شد",
                                android.widget.Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Uploads the attachments, then adds the survey, or updates it when the request has an id and
     * reads it back; the open feed and profile tabs are told of the saved survey.
     */
    public Observable<Boolean> publishSurvey(List<Attachment> images, List<Attachment> files, SurveyPostRequest request) {
        IssueControllerApi api = getApi(IssueControllerApi.class);
        return uploadAttachments(images, files)
                .flatMap(ids -> {
                    request.images = ids.get(0);
                    request.files = ids.get(1);
                    if (TextUtils.isEmpty(request.userId) && getCurrentUser() != null) {
                        request.userId = getCurrentUser().getUserId();
                    }
                    if (TextUtils.isEmpty(request.id)) {
                        return request(api.addSurveyPost(request), FetchPolicy.NET_ONLY)
                                .map(Response::body)
                                .doOnNext(response -> EventBus.getDefault().post(new IssuePublishedEvent(response.getData())))
                                .map(response -> response.getData() != null);
                    }
                    IssueQuery saved = new IssueQuery();
                    saved.issueId = request.id;
                    // only an update the server confirms is read back; a refused one answers false
                    return request(api.updateSurveyPost(request), FetchPolicy.NET_ONLY)
                            .map(Response::body)
                            .flatMap(updated -> !Boolean.TRUE.equals(updated.getData()) ? Observable.just(false)
                                    : request(api.getSurvey(saved), FetchPolicy.NET_ONLY)
                                            .map(Response::body)
                                            .doOnNext(response -> EventBus.getDefault().postSticky(new IssueChangedEvent(response.getData())))
                                            .map(response -> response.getData() != null));
                })
                .subscribeOn(Schedulers.io())
                .compose(getTransformer());
    }

    /**
     * Uploads every attachment that has no server id yet, in list order, and emits once the ids
     * of all images (first list) and all files (second list), old and new.
     */
    public Observable<List<List<String>>> uploadAttachments(List<Attachment> images, List<Attachment> files) {
        uploadTasks.clear();
        List<Observable<String>> imageIds = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            imageIds.add(upload(images.get(i), i, true));
        }
        List<Observable<String>> fileIds = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            fileIds.add(upload(files.get(i), i, false));
        }
        refreshAttachmentViews();
        return Observable.concat(imageIds).toList().toObservable()
                .flatMap(imgs -> Observable.concat(fileIds).toList().toObservable()
                        .map(fls -> {
                            List<List<String>> ids = new ArrayList<>();
                            ids.add(imgs);
                            ids.add(fls);
                            return ids;
                        }))
                .doFinally(() -> {
                    uploadTasks.clear();
                    refreshAttachmentViews();
                });
    }

    public Observable<String> upload(Attachment attachment, int position, boolean image) {
        if (!TextUtils.isEmpty(attachment.getId())) {
            return Observable.just(attachment.getId());
        }
        UploadTask task = new UploadTask(attachment, getDataManager().uploadFile(new File(attachment.getPath())));
        if (image) uploadTasks.put(position, task);
        return task.getResult().take(1).map(UploadResponse::getId);
    }

    /** Lets the screen redraw the attachment rows, whose upload progress changed. */
    public void refreshAttachmentViews() {
        if (view instanceof NewSurveyMvpView) {
            ((NewSurveyMvpView) view).refreshImageAdapter();
        }
    }
}
