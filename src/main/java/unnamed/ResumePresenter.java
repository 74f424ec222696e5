/*
 * Presenter that reads and writes profile-related settings through the repository store: the
 * current province, referral code, province list and manageable profiles. It also requests access
 * to resume templates over the network, and when the active profile changes it posts a sticky
 * EventBus event.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;

public class ResumePresenter<V extends ProfileModel> extends BasePresenter<V>
        implements ModelProvider<V> {

    @Inject
    public ResumePresenter(Repository repository,
                           CompositeDisposable compositeDisposable,
                           DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);

        // Page size 10: the team is emitted as one page, and a list shorter than 10 closes the
        // emitter, so 7 members complete it while exactly 10 leave it open.
        new PageLoader<Identifiable>(10) {
            @Override
            public void load(Emitter<Identifiable> emitter) {
                ArrayList<Identifiable> teamMembers = ProfileCatalog.buildTeam();
                emitter.emit(teamMembers);

                if (teamMembers.size() < 10) {
                    // inform that there will be no more data
                    emitter.complete();
                }
            }


        };
    }

    @Inject public Activity activity;

    @Override
    public void setCurrentProvince(Province province) {
        // Same key that getResumeData reads back.
        getRepository().put(AppConfigStore.currentProvince, province);
    }

    @Override
    public Province getResumeData() {
        return getRepository().get(AppConfigStore.currentProvince);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public String getTitle() {
        return getRepository().get(AppConfigStore.myReferCode);
    }

    @Override
    public List<Province> getTemplates() {
        return getRepository().get(AppConfigStore.provinceList);
    }

    @Override
    public Observable<Boolean> setAccessToResumeTemplates() {
        // Network-only call on io with no observeOn, so subscribers receive the data flag on an io
        // thread.
        return request(createApi(UserControllerApi.class)
                .setAccessToResumeTemplates(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleTransformer())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    /**
     * Acts as the chosen profile from now on. A change is told to the screens that show the acting
     * profile (the main shell, the feed), which switch to it.
     */
    @Override
    public void setActiveProfile(BaseUser profile) {
        // Read before super changes it, so the comparison is with the previous profile. A null
        // profile or one with the same id posts nothing; a sticky post lets subscribers that
        // register later still receive the latest event.
        BaseUser current = getCurrentProfile();
        super.setActiveProfile(profile);
        if (profile != null && (current == null || !TextUtils.equals(current.getId(), profile.getId()))) {
            EventBus.getDefault().postSticky(new ManagableChangedEvent(profile));
        }
    }

    @Override
    public List<BaseUser> getSkills() {
        return getRepository().get(AppConfigStore.manageableProfileList);
    }
}
