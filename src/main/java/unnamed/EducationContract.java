package unnamed;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * What the education-history screen, its dialog and its list adapter ask of their presenter.
 */
public interface EducationContract<V extends EducationView> extends MvpPresenter<V>, ProfileViewContract<V> {

    void setUserId(String userId);

    boolean isOwnProfile(BaseUser user);

    PagedLoader<EducationalRecordsRequest, EducationalRecord> getDataSource();

    ArrayList<EducationGrade> getEducationGrades();

    SuggestionSource<AutoCompleteResult> getOrganizationSource();

    SuggestionSource<AutoCompleteResult> getDegreeSource();

    Observable<Boolean> addEducationalRecord(EducationalRecordRequest request);

    Observable<Boolean> updateEducationalRecord(EducationalRecordRequest request);

    Observable<Boolean> removeEducation(EducationalRecord record);
}
