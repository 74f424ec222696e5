package unnamed;

import android.app.Activity;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the add-contribution screen; the screen asks nothing beyond attaching itself.
 */
public class ProjectContributedModifyAddPresenter<V extends Item2> extends BasePresenter<V> implements SelectableItem2<V> {

    @Inject
    public Activity activity;

    @Inject
    public ProjectContributedModifyAddPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }
}
