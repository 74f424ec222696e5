package unnamed;

/**
 * Lists the interest subjects of an industry and saves the ones the user picked.
 */
public interface UserInterestSubjectMvpPresenter<V extends UserInterestSubjectView> extends MvpPresenter<V>, ProfileViewContract<V> {

    PagedLoader<String, ItemDisplayDto> getSubjectSource(String industryCategoryId);

    void addSubjects(AddInterestSubjectListDto subjects);
}
