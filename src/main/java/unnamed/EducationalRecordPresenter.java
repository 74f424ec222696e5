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

/**
 * Each list source is built on first access and reused afterwards, so repeated calls return the
 * same instance.
 */
public class EducationalRecordPresenter<V extends EducationView> extends BasePresenter<V> implements EducationContract<V> {

    @Inject
    public Activity activity;

    public String userId;
    public PagedLoader<EducationalRecordsRequest, EducationalRecord> educationalRecords;
    public SuggestionSource<AutoCompleteResult> educationalOrganizations;
    public SuggestionSource<AutoCompleteResult> educationDegrees;
    public List<EducationGrade> cachedRecords;

    @Inject
    public EducationalRecordPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.LOAD_ONCE);
    }


    @Override
    public SuggestionSource<AutoCompleteResult> getEducationDegrees() {
        if (educationDegrees == null) {
            ListBuilder.Builder builder = ListBuilder.of(getService(AutoCompleteControllerApi.class)::getEducationDegrees);
            builder.attach(this);
            SuggestionSource educationDegreesList = builder.buildSuggestions();
            // The service supplies plain strings, and each is wrapped as a result with only the
            // title set.
            educationDegreesList.setMapper((Function<String, AutoCompleteResult>) p -> AutoCompleteResult.builder().title(p).build());
            educationDegrees = educationDegreesList;
        }
        return educationDegrees;
    }

    @Override
    public Observable<Boolean> removeEducationalRecord2(EducationalRecord record) {
        // Organization, degree and field of study must be non-null, since getName is called on
        // each. Only names and the id are sent.
        EducationalRecordRequest request = EducationalRecordRequest.builder().organization(Industry.builder().name(record.getOrganization().getName()).build()).degree(record.getDegree().getName()).fieldOfStudy(Industry.builder().name(record.getFieldOfStudy().getName()).build()).id(record.getId()).build();
        // NET_ONLY skips the cache. Only the result flag of the response body is emitted.
        return fetch(getService(UserControllerApi.class).removeEducationalRecord(request), FetchPolicy.NET_ONLY).subscribeOn(Schedulers.io()).compose(lifecycleTransformer()).map(Response2::getBody).map(ApiResponse::getResult);
    }

    @Override
    public Observable<Boolean> addEducationalRecord(EducationalRecordRequest request) {
        // Same pipeline as removal: a network-only call that emits the body's result flag.
        return fetch(getService(UserControllerApi.class).addEducationalRecord(request), FetchPolicy.NET_ONLY).subscribeOn(Schedulers.io()).compose(lifecycleTransformer()).map(Response2::getBody).map(ApiResponse::getResult);
    }

    @Override
    public SuggestionSource<AutoCompleteResult> getEducationalOrganizations() {
        if (educationalOrganizations == null) {
            ListBuilder.Builder builder = ListBuilder.of(getService(AutoCompleteControllerApi.class)::getEducationalOrganizations);
            builder.attach(this);
            SuggestionSource organizations = builder.buildSuggestions();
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
        return fetch(getService(UserControllerApi.class).updateEducationalRecord(request), FetchPolicy.NET_ONLY).subscribeOn(Schedulers.io()).compose(lifecycleTransformer()).map(Response2::getBody).map(ApiResponse::getResult);
    }


    @Override
    public ArrayList<EducationGrade> getCachedRecords() {
        if (cachedRecords == null) {
            // The cache is read only once. Later calls return that same list even if the cache
            // changes.
            cachedRecords = getCache().getList(CacheKeys.EDUCATION_GRADES);
        }
        // The cached list must really be an ArrayList, or this cast throws ClassCastException.
        return (ArrayList<EducationGrade>) cachedRecords;
    }

    @Override
    public PagedLoader<EducationalRecordsRequest, EducationalRecord> getEducationalRecords() {
        if (educationalRecords == null) {
            // userId is captured when the pager is first built. Calling setUserId afterwards does
            // not change an existing pager.
            EducationalRecordsRequest request = EducationalRecordsRequest.builder().userId(userId).build();
            ListBuilder.Builder builder = ListBuilder.of(getService(UserControllerApi.class)::getEducationalRecords);
            builder.request(request);
            builder.attach(this);
            educationalRecords = builder.buildPager();
        }
        return educationalRecords;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
