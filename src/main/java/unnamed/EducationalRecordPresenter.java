/*
 * Backs an education screen: it loads a user's educational records page by page, offers lazily
 * built suggestion sources for degrees and organizations, and adds, updates or removes a record
 * through the user API. Each query goes to the network only and runs on the io scheduler. The
 * write calls also pass through lifecycleTransformer() and reduce the response to its ApiResponse
 * result flag. Lookups are built on first use and then reused, so setUserId() has to come before
 * the first getDataSource() call.
 */
package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class EducationalRecordPresenter<V extends EducationView> extends BasePresenter<V> implements EducationContract<V> {

    @Inject
    public Activity activity;

    public String userId;
    public PagedLoader<EducationalRecordsRequest, EducationalRecord> educationalRecords;
    public SuggestionSource<AutoCompleteResult> educationalOrganizations;
    public SuggestionSource<AutoCompleteResult> educationDegrees;
    public List<EducationGrade> cachedGrades;

    @Inject
    public EducationalRecordPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.LOAD_ONCE);
    }


    @Override
    public SuggestionSource<AutoCompleteResult> getDegreeSource() {
        if (educationDegrees == null) {
            // The loader ignores its request argument (null here) and queries by the typed text,
            // page and page size.
            SuggestionSource<AutoCompleteResult> educationDegreesList = new SuggestionSource<>(null, (unused, query, page, size) ->
                    request(getService(AutoCompleteControllerApi.class).getEducationDegrees(query, null, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io()).map(PagedLoader.<AutoCompleteResult>content()));
            // The mapper turns a typed string into a result with that text as its title.
            educationDegreesList.setMapper((Function<String, AutoCompleteResult>) p -> AutoCompleteResult.builder().title(p).build());
            educationDegrees = educationDegreesList;
        }
        return educationDegrees;
    }

    @Override
    public Observable<Boolean> removeEducation(EducationalRecord record) {
        // Only the organization, degree and field-of-study names plus the id are sent; a record
        // missing any of these objects throws a NullPointerException here.
        EducationalRecordRequest request = EducationalRecordRequest.builder().organization(Industry.builder().name(record.getOrganization().getName()).build()).degree(record.getDegree().getName()).fieldOfStudy(Industry.builder().name(record.getFieldOfStudy().getName()).build()).id(record.getId()).build();
        // A response with no body makes map() fail, since RxJava 2 does not allow a null mapped
        // value.
        return fetch(getService(UserControllerApi.class).removeEducationalRecord(request), FetchPolicy.NET_ONLY).subscribeOn(Schedulers.io()).compose(lifecycleTransformer()).map(Response::body).map(ApiResponse::getResult);
    }

    @Override
    public Observable<Boolean> addEducationalRecord(EducationalRecordRequest request) {
        return fetch(getService(UserControllerApi.class).addEducationalRecord(request), FetchPolicy.NET_ONLY).subscribeOn(Schedulers.io()).compose(lifecycleTransformer()).map(Response::body).map(ApiResponse::getResult);
    }

    @Override
    public SuggestionSource<AutoCompleteResult> getOrganizationSource() {
        if (educationalOrganizations == null) {
            SuggestionSource<AutoCompleteResult> organizations = new SuggestionSource<>(null, (unused, query, page, size) ->
                    request(getService(AutoCompleteControllerApi.class).getEducationalOrganizations(query, null, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io()).map(PagedLoader.<AutoCompleteResult>content()));
            // Same pattern as getDegreeSource(), against the organization lookup.
            organizations.setMapper((Function<String, AutoCompleteResult>) p -> AutoCompleteResult.builder().title(p).build());
            educationalOrganizations = organizations;
        }
        return educationalOrganizations;
    }

    @Override
    public void detach() {
        super.detach();
    }

    @Override
    public Observable<Boolean> updateEducationalRecord(EducationalRecordRequest request) {
        return fetch(getService(UserControllerApi.class).updateEducationalRecord(request), FetchPolicy.NET_ONLY).subscribeOn(Schedulers.io()).compose(lifecycleTransformer()).map(Response::body).map(ApiResponse::getResult);
    }


    @Override
    public ArrayList<EducationGrade> getEducationGrades() {
        if (cachedGrades == null) {
            List<EducationGrade> grades = getDataManager().getValue(AppConfigStore.educationGradeList);
            // Copies the configured grade list, or starts empty when none is stored; both branches
            // produce an ArrayList, which the cast below relies on.
            cachedGrades = grades == null ? new ArrayList<>() : new ArrayList<>(grades);
        }
        return (ArrayList<EducationGrade>) cachedGrades;
    }

    @Override
    public PagedLoader<EducationalRecordsRequest, EducationalRecord> getDataSource() {
        if (educationalRecords == null) {
            // userId is read only here, so a later setUserId() does not change a loader that is
            // already built.
            EducationalRecordsRequest request = EducationalRecordsRequest.builder().userId(userId).build();
            educationalRecords = new PagedLoader<>(request, (records, query, page, size) ->
                    request(getService(UserControllerApi.class).getEducationalRecords(records, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io()).map(PagedLoader.<EducationalRecord>content()));
        }
        return educationalRecords;
    }

    @Override
    public boolean isOwnProfile(BaseUser user) {
        return isCurrentUser(user);
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
