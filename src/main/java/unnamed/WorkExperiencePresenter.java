package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists, adds, edits and removes a user's work experience, and offers the job titles and companies
 * the dialog's fields suggest.
 */
public class WorkExperiencePresenter<V extends WorkExperienceView> extends BasePresenter<V> implements WorkExperienceMvpPresenter<V> {

    public PagedLoader<String, ExperienceListItem> workHistoryLoader;
    public PagedLoader<String, AutoCompleteResult> jobTitleLoader;
    public PagedLoader<String, BaseUser> companyLoader;

    @Inject
    public WorkExperiencePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    /** The user's entries; one loader per screen, switched to another user when asked for one. */
    @Override
    public PagedLoader<String, ExperienceListItem> getWorkHistoryLoader(String userId) {
        if (workHistoryLoader == null) {
            workHistoryLoader = new PagedLoader<>(userId, (user, query, page, size) ->
                    request(getApi(UserControllerApi.class).getExperience(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<ExperienceListItem>content()));
        } else if (!TextUtils.equals(workHistoryLoader.getRequest(), userId)) {
            workHistoryLoader.setRequest(userId);
        }
        return workHistoryLoader;
    }

    @Override
    public PagedLoader<String, AutoCompleteResult> getJobTitleLoader() {
        if (jobTitleLoader == null) {
            jobTitleLoader = new PagedLoader<>(null, (unused, query, page, size) ->
                    request(getApi(AutoCompleteControllerApi.class).getJobs(query, null, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<AutoCompleteResult>content()));
        }
        return jobTitleLoader;
    }

    @Override
    public PagedLoader<String, BaseUser> getCompanyLoader() {
        if (companyLoader == null) {
            companyLoader = new PagedLoader<>(null, (unused, query, page, size) ->
                    request(getApi(AutoCompleteControllerApi.class).getCompaniesWithBaseUserDto(query, null, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<BaseUser>content()));
        }
        return companyLoader;
    }

    @Override
    public boolean isOwnProfile(BaseUser user) {
        return isCurrentUser(user);
    }

    /** A new entry (no id) is added; an entry with an id is updated. Emits the stored entry. */
    @Override
    public Observable<Experience> saveWorkExperience(Experience experience) {
        UserControllerApi api = getApi(UserControllerApi.class);
        boolean isNew = TextUtils.isEmpty(experience.getId());
        return request(isNew ? api.addExperience(experience) : api.updateExperience(experience), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> {
                    ApiResponse<Experience> body = response.body();
                    Experience saved = body == null ? null : body.getData();
                    return saved != null ? saved : experience;
                });
    }

    @Override
    public Observable<Boolean> removeExperience(ExperienceListItem item) {
        Experience experience = Experience.builder().id(item.getId()).company(item.getCompany())
                .jobTitle(item.getJobTitle()).fromDate(item.getFromDate()).toDate(item.getToDate())
                .currentlyWorking(Boolean.TRUE.equals(item.getCurrentlyWorking())).description(item.getDescription()).build();
        return request(getApi(UserControllerApi.class).removeExperience(experience), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }
}
