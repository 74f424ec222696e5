/*
 * Downloads a user's resume PDF for a chosen template through the system DownloadManager and
 * reports progress to the view. It also pages resume templates, requests template access and reads
 * a few preferences. downloadResume builds the server URL, removes any old file in the public
 * Downloads folder, enqueues the download and starts a background thread that polls the status
 * every 200 ms, emitting true and completing once progress reaches 100 percent. Each poll calls
 * buildStatusMessage, which shows a toast when the status differs from the one kept in lastStatus.
 * resumeFile and lastStatus are fields shared between calls and the polling thread.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.io.File;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class ResumeDownloadPresenter<V extends ResumeDownloadView> extends BasePresenter<V> implements DownloadResumeMvpPresenter<V> {

    @Inject
    public Activity activity;
    /**
     * Created by getTemplateLoader on first use and reused afterwards.
     */
    public ApiPageLoader<ProfileTemplate> templatesPager;
    public File resumeFile;
    /**
     * Holds the status seen at the previous poll. It starts at 0, which matches no DownloadManager
     * status, so the first status is always new. The field is kept across downloads, so a new
     * download whose first status equals the previous download's last status shows no toast for
     * it.
     */
    public int lastStatus;

    public static final int PAGE_SIZE = 10;

    /** The profile completion (percent) a user needs to download his resume. */
    public static final int MIN_PROFILE_PROGRESS = 70;

    @Inject
    public ResumeDownloadPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public String getTitle() {
        // Reads the same preference as getAuthToken.
        return getPreferences().read(AppConfigStore.accessToken);
    }

    @Override
    public ApiPageLoader<ProfileTemplate> getTemplateLoader() {
        if (templatesPager == null) {
            // The loader supplies page and size, and the two other arguments of
            // getProfileTemplates are passed as null.
            templatesPager = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                    getApi(UserControllerApi.class).getProfileTemplates(null, page, size, null));
        }
        return templatesPager;
    }

    @Override
    public File getResumeFile() {
        return resumeFile;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public String getSubtitle() {
        return getPreferences().read(AppConfigStore.myReferCode);
    }

    @Override
    public Observable<Boolean> setAccessToResumeTemplates() {
       // The request runs on the io scheduler, and the result arrives on the presenter's observe
       // scheduler before being unwrapped to the Retrofit body's data. A null body or null data
       // ends the stream with an error, since RxJava's map does not accept null results.
       return execute(getApi(UserControllerApi.class).setAccessToResumeTemplates(), NetworkMode.NET_ONLY)
               .subscribeOn(Schedulers.io())
               .observeOn(getObserveScheduler())
               .map(Response::body)
               .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> downloadResume(ResumeTemplate resumeTemplate, BaseUser user) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            public String downloadsPath;

            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                // For example, user id "42", template id 3 and color "blue" give the server URL
                // followed by /profile/getResume/42?templateId=3&color=blue.
                String url = getPreferences().read(AppConfigStore.serverUrl) + "/profile/getResume/" + user.getId() + "?templateId=" + resumeTemplate.getTemplateId() + "&color=" + resumeTemplate.getColor();
                // Uri.encode percent-encodes every character outside the given list, so separators
                // such as / ? & = stay as they are while a space would become %20.
                url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
                File rootPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                downloadsPath = rootPath.getAbsolutePath();

                // A trailing slash is added so the file name can be appended directly.
                if (!downloadsPath.endsWith("/")) {
                    downloadsPath += "/";
                }
                // For example, template id 5 named "Modern" gives "5_ModernTemp.pdf".
                String fileName = resumeTemplate.getId() + "_" + resumeTemplate.getName() + "Temp.pdf";

                // resumeFile is set before the download finishes, so getResumeFile can return a
                // path that does not exist yet.
                resumeFile = new File(downloadsPath + fileName);

                if (resumeFile.exists()) {
                    resumeFile.delete();
                }

                DownloadManager manager;
                if (isCompanyProfile(user)) {
                    // The file path is stored only for the user's own resume.
                    PrefStore.put(AppConfigStore.resumeFilePath, resumeFile.getAbsolutePath());

                }
                manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

                DownloadManager.Request request = AppUtils.createDownloadRequest(url, downloadsPath, fileName, "application/pdf");


                // Without a DownloadManager the id is 0 and nothing is enqueued. The polling
                // thread then gets no cursor, and the exception raised when reading from it sends
                // an error to the emitter.
                final long downloadId = manager != null ? manager.enqueue(request) : 0;

                // Polls the download progress until the download manager reports success or failure.
                new Thread(() -> {
                    // The poll repeats every 200 ms. It ends when the status is successful or
                    // failed, when the subscriber disposes before completion, or at the first
                    // exception.
                    boolean downloading = true;
                    // After onComplete the emitter reports itself disposed. This flag keeps the
                    // loop polling until the status is final instead of stopping at the next
                    // check.
                    boolean completed = false;
                    while (downloading && (completed || !emitter.isDisposed())) {
                        Cursor cursor = null;
                        try {
                            DownloadManager.Query q = new DownloadManager.Query();
                            q.setFilterById(downloadId);
                            if (manager != null) {
                                cursor = manager.query(q);
                            }
                            if (cursor == null) {
                                Toast.makeText(activity, activity.getString(R.string.file_not_exist), Toast.LENGTH_LONG).show();
                            }

                            if (cursor != null) {
                                // The id filter matches at most the one enqueued download, so the
                                // first row is that download.
                                cursor.moveToFirst();
                            }
                            int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(
                                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            // Only the loop condition changes here; the rest of this pass still
                            // runs, so the final status is reported.
                            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                                downloading = false;
                            }
                            // Multiplying by 100L makes the product a long, so large byte counts
                            // do not overflow int; for example, 512000 of 1024000 bytes gives 50.
                            // A total of 0 makes the division throw, and the catch turns that into
                            // an error.
                            final int dl_progress =
                                    (int) ((bytes_downloaded * 100L) / bytes_total);

                            getView().setLoading(false);

                            // Later passes at 100 percent call onNext and onComplete again, and
                            // the emitter ignores them after completion.
                            if (dl_progress == 100) {
                                emitter.onNext(true);
                                emitter.onComplete();
                                completed = true;

                                getView().setLoading(true);
                            }

                            buildStatusMessage(cursor, dl_progress, 0);

                            cursor.close();
                            // An interrupt during this sleep throws InterruptedException, which
                            // takes the error path below.
                            Thread.sleep(200);

                        } catch (Exception e) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            activity.runOnUiThread(() -> DialogManager.ToastHelper.showErrorResource(activity, R.string.error_processing_file));
                            emitter.onError(e);
                            // The loop ends after the first error, so the download is no longer
                            // polled.
                            break;
                        }
                    }
                }).start();
            }
        });
    }

    @Override
    public String getAuthToken() {
        return getPreferences().read(AppConfigStore.accessToken);
    }

    /** Downloading his own resume needs a profile completed at least MIN_PROFILE_PROGRESS percent. */
    @Override
    public boolean hasAccess() {
        // A missing progress value means no access; for example, 69 gives false and 70 gives true
        // when logged in.
        Integer progress = getPreferences().read(AppConfigStore.profileProgress);
        return dataManager.isLoggedIn() && progress != null && progress >= MIN_PROFILE_PROGRESS;
    }

    /**
     * The web invoice for access to all resume templates. The payment happens on that page; the
     * access is asked of the server afterwards (setAccessToResumeTemplates), which decides.
     */
    @Override
    public String getAccessPurchaseInfo() {
        // The token from getAuthToken is passed as the au query parameter.
        return getBaseUrl() + "/plugins/payment/resume-template-invoice.html?au=" + getAuthToken();
    }

    /**
     * Whether the resume is the signed-in user's own: its file is the one the dashboard and the
     * profile share and open later (AppUtils.getStorageDir).
     */
    public boolean isCompanyProfile(BaseUser user) {
        return isCurrentUser(user);
    }

    public final String buildStatusMessage(Cursor c, int dl_progress, int bytes_total) {
        String msg = "";
        // Reads the status from the row the caller has already moved the cursor to, so the cursor
        // must be on a row.
        int state = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        DialogManager.ToastType type = DialogManager.ToastType.WARNING;
        switch (state) {
            case DownloadManager.STATUS_FAILED:
                msg = activity.getResources().getString(R.string.download_failed);
                type = DialogManager.ToastType.ERROR;
                getView().setLoading(true);
                break;
            case DownloadManager.ERROR_UNKNOWN:
                msg = activity.getResources().getString(2131755388);
                type = DialogManager.ToastType.ERROR;
                getView().setLoading(true);
                break;
            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                msg = activity.getResources().getString(2131755387);
                type = DialogManager.ToastType.WARNING;
                getView().setLoading(true);
                break;
            case DownloadManager.STATUS_PENDING:
                msg = activity.getResources().getString(R.string.download_pending);
                type = DialogManager.ToastType.INFO;
                break;
            // Running and paused give an empty message, which the check below never shows, and
            // they leave the loading state unchanged.
            case DownloadManager.STATUS_RUNNING:
            case DownloadManager.STATUS_PAUSED:
                msg = "";
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                msg = activity.getResources().getString(R.string.download_completed);
                type = DialogManager.ToastType.SUCCESS;
                getView().setLoading(true);
                break;
            // Any status not listed gets a fixed text that is not a string resource and also sets
            // loading.
            default:
                msg = "عدم شناسایی خطا";
                getView().setLoading(true);
                break;
        }
        // Only show a message when the status changed since the last poll.
        if (lastStatus != state && !TextUtils.isEmpty(msg)) {
            final String msg2 = msg;
            final DialogManager.ToastType type2 = type;
            // The toast is posted to the UI thread because this method runs on the polling thread.
            activity.runOnUiThread(() -> DialogManager.ToastHelper.showMessageWithType(activity, msg2, 0, type2));
        }
        // lastStatus is updated even when nothing is shown, so a status repeated at the next poll
        // never gives a second toast.
        lastStatus = state;
        return msg;
    }
}
