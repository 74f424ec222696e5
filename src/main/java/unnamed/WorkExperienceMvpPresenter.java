package unnamed;

import io.reactivex.Observable;

/**
 * What the work-experience screen, its dialog and its list adapter ask of their presenter.
 */
public interface WorkExperienceMvpPresenter<V extends WorkExperienceView> extends MvpPresenter<V>, ProfileViewContract<V> {

    PagedLoader<String, ExperienceListItem> getWorkHistoryLoader(String userId);

    PagedLoader<String, AutoCompleteResult> getJobTitleLoader();

    PagedLoader<String, BaseUser> getCompanyLoader();

    boolean isOwnProfile(BaseUser user);

    Observable<Experience> saveWorkExperience(Experience experience);

    Observable<Boolean> removeExperience(ExperienceListItem item);
}
