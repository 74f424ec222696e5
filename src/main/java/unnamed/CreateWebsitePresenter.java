package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AppControllerApi;
import com.caldario.shaludeh.data.network.api.StoreControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Website templates through StoreControllerApi.getWebsiteTemplateSamples; cancellation reasons go
 * to AppControllerApi.newTechnicalReport.
 */
public class CreateWebsitePresenter<V extends CreateWebsiteMvpView> extends BasePresenter<V>
        implements CreateWebsiteMvpPresenter<V> {

    public static final int PAGE_SIZE = 10;

    /** The profile completion (percent) a user needs for a website, as for his resume. */
    public static final int MIN_PROFILE_PROGRESS = 70;

    @Inject
    public Activity activity;

    public ApiPageLoader<WebsiteTemplateSample> templateSamples;

    @Inject
    public CreateWebsitePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    /** Only a signed-in user acting as himself (not as a company page) with a complete profile. */
    @Override
    public boolean canCreateWebsite() {
        if (!dataManager.isLoggedIn() || getCurrentUser() == null) return false;
        BaseUser profile = getCurrentProfile();
        if (profile != null && profile.getId() != null && !profile.getId().equals(getCurrentUser().getUserId())) {
            return false;
        }
        Integer progress = dataManager.getValue(AppConfigStore.profileProgress);
        return progress != null && progress >= MIN_PROFILE_PROGRESS;
    }

    @Override
    public ApiPageLoader<WebsiteTemplateSample> getTemplateSamples() {
        if (templateSamples == null) {
            templateSamples = new ApiPageLoader<>(this, PAGE_SIZE,
                    (page, size) -> getApi(StoreControllerApi.class).getWebsiteTemplateSamples(null, page, size, null));
        }
        return templateSamples;
    }

    @Override
    public Observable<Boolean> newTechnicalReport(TechnicalReport report) {
        return request(getApi(AppControllerApi.class).newTechnicalReport(report), FetchPolicy.NET_ONLY)
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    @Override
    public String getMediaBaseUrl() {
        String cdn = dataManager.getValue(AppConfigStore.cdnEndpoint);
        return TextUtils.isEmpty(cdn) ? getBaseUrl() : cdn;
    }

    @Override
    public String getWebsiteBaseUrl() {
        return dataManager.getValue(AppConfigStore.domainUrl);
    }
}
