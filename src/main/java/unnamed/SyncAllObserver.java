package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Follows the chain of fetches DataManager2.syncAll starts. Each fetch stores its list as it
 * arrives; when the last one completes, the stored values are gathered into the ProfileInfo,
 * which is emitted once.
 */
public class SyncAllObserver implements Observer<Object> {

    public final DataManager2 dataManager;
    public final ProfileInfo profileInfo;
    public final ObservableEmitter<ProfileInfo> emitter;

    public SyncAllObserver(DataManager2 dataManager, ProfileInfo profileInfo, ObservableEmitter<ProfileInfo> emitter) {
        this.dataManager = dataManager;
        this.profileInfo = profileInfo;
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        dataManager.loading = true;
        emitter.setDisposable(d);
    }

    @Override
    public void onNext(Object value) {
        // The values are read back from storage on completion.
    }

    @Override
    public void onError(Throwable e) {
        dataManager.loading = false;
        emitter.tryOnError(e);
    }

    @Override
    public void onComplete() {
        dataManager.loading = false;
        profileInfo.setManageables(dataManager.getValue(AppConfigStore.manageableProfileList));
        profileInfo.setIndustryCategories(dataManager.getValue(AppConfigStore.industryCategoryList));
        profileInfo.setEducationGrades(dataManager.getValue(AppConfigStore.educationGradeList));
        profileInfo.setProvinces(dataManager.getValue(AppConfigStore.provinceList));
        profileInfo.setSettings(dataManager.getValue(AppConfigStore.serverSetting));
        profileInfo.setRatingOptions(dataManager.getValue(AppConfigStore.ratingOptionList));
        profileInfo.setReadyComments(dataManager.getValue(AppConfigStore.readyCommentList));
        profileInfo.setWaitingCount(dataManager.getValue(AppConfigStore.waitingCount));
        emitter.onNext(profileInfo);
        emitter.onComplete();
    }
}
