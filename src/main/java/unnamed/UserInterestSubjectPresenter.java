package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.SettingControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Offers the subjects relevant to an industry and sends the picked ones to the user's profile;
 * the screen closes once the server has stored them.
 */
public class UserInterestSubjectPresenter<V extends UserInterestSubjectView> extends BasePresenter<V> implements UserInterestSubjectMvpPresenter<V> {

    public PagedLoader<String, ItemDisplayDto> subjectSource;

    @Inject
    public UserInterestSubjectPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public PagedLoader<String, ItemDisplayDto> getSubjectSource(String industryCategoryId) {
        if (subjectSource == null) {
            subjectSource = new PagedLoader<>(industryCategoryId, (industry, query, page, size) ->
                    request(getApi(SettingControllerApi.class).getRelevantInterestSubjects(industry, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<ItemDisplayDto>content()));
        } else if (!TextUtils.equals(subjectSource.getRequest(), industryCategoryId)) {
            subjectSource.setRequest(industryCategoryId);
        }
        return subjectSource;
    }

    @Override
    public void addSubjects(AddInterestSubjectListDto subjects) {
        addDisposable(request(getApi(UserControllerApi.class).addSubjects(subjects), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .subscribe(response -> {
                    if (response.body() != null && Boolean.TRUE.equals(response.body().getData())
                            && activity != null) {
                        activity.finish();
                    }
                }, error -> Logger.logWarning("UserInterestSubject", String.valueOf(error))));
    }
}
