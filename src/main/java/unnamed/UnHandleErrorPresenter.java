package unnamed;

import android.os.Build;

import com.caldario.shaludeh.data.network.api.AppControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The crash screen's presenter: the report goes to AppControllerApi.newTechnicalReport.
 */
public class UnHandleErrorPresenter<V extends UnHandleErrorView> extends BasePresenter<V> implements UnHandleErrorMvpPresenter<V> {

    @Inject
    public UnHandleErrorPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    /**
     * The report names the failing exception (the first line of the stack trace) and carries the
     * description followed by the whole trace.
     */
    @Override
    public Observable<Boolean> sendErrorReport(String stackTrace, String description) {
        TechnicalReport report = TechnicalReport.builder().platform(ReportPlatform.ANDROID).build();
        report.operatingSystem = ReportOperatingSystem.ANDROID;
        report.appVersion = AppUtils.getAppVersion();
        report.deviceModel = Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
        String trace = stackTrace == null ? "" : stackTrace;
        int lineEnd = trace.indexOf('\n');
        report.className = lineEnd >= 0 ? trace.substring(0, lineEnd).trim() : trace.trim();
        report.message = (description == null ? "" : description) + (trace.isEmpty() ? "" : "\n\n" + trace);
        return request(getApi(AppControllerApi.class).newTechnicalReport(report), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(response -> Boolean.TRUE.equals(response.getData()));
    }
}
