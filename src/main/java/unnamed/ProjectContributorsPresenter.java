package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the project contributors list. The contributors travel with the project (there is
 * no server list of them), so the list pages through what it was given.
 */
public class ProjectContributorsPresenter<V extends ContributorsCallback> extends BasePresenter<V>
        implements ContributorsPresenter<V> {

    public static final int PAGE_SIZE = 20;

    @Inject
    public Activity activity;

    public final List<ListItem> contributors = new ArrayList<>();
    public PageLoader<ListItem> contributorSource;

    @Inject
    public ProjectContributorsPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public PagedDataSource<ListItem> getContributors() {
        if (contributorSource == null) {
            contributorSource = new PageLoader<ListItem>(PAGE_SIZE) {
                @Override
                public void load(Emitter<ListItem> emitter) {
                    int from = Math.min(getItems().size(), contributors.size());
                    int to = Math.min(from + getPageSize(), contributors.size());
                    emitter.emit(new ArrayList<>(contributors.subList(from, to)));
                    emitter.complete();
                }
            };
        }
        return contributorSource;
    }

    @Override
    public void setContributors(List<ListItem> list) {
        contributors.clear();
        if (list != null) contributors.addAll(list);
        if (contributorSource != null) contributorSource.reload();
    }
}
