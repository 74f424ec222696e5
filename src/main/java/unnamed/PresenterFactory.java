package unnamed;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory<V extends JobOpportunityView> implements Factory<JobPresenter<V>> {
    /**
     * Builds a new JobPresenter on each call, so instances are never shared.
     */
    public static <V extends JobOpportunityView> JobPresenter<V> newJobPresenter(Repository repository, CompositeDisposable disposable, DataManager2 dataManager) {
        return new JobPresenter<>(repository, disposable, dataManager);
    }
}
