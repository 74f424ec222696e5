package unnamed;

public final class PresenterFactory<V extends JobOpportunityView> implements Factory<JobPresenter<V>> {
    /**
     * Builds a new JobPresenter on each call, so instances are never shared.
     */
    public static <V extends JobOpportunityView> JobPresenter<V> newJobPresenter(Repository repository, dn4 disposable, DataManager dataManager) {
        return new JobPresenter<>(repository, disposable, dataManager);
    }
}
