package unnamed;

public final class PresenterFactory4<V extends ProvidedPresenterView> implements lf4<ProvidedPresenter<V>> {

    /**
     * Every call builds a new presenter; nothing is cached.
     */
    public static <V extends ProvidedPresenterView> ProvidedPresenter<V> create(Repository repository, dn4 scheduler,
            Context2 context) {
        return new ProvidedPresenter<>(repository, scheduler, context);
    }
}
