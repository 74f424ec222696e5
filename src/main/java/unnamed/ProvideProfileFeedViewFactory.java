/*
 * Dagger factory that builds a ProfileFeedView of ConnectionsView. It takes a ConnectionsPresenter
 * from its provider and passes it through the module's provideProfileFeedView. The static provide
 * can also be called directly with a presenter, skipping the provider.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProfileFeedViewFactory implements Factory<ProfileFeedView<ConnectionsView>> {

    public final AppModule module;

    public final Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider;

    public ProvideProfileFeedViewFactory(AppModule module, Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideProfileFeedViewFactory create(AppModule module, Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider) {
        return new ProvideProfileFeedViewFactory(module, presenterProvider);
    }

    @Override
    public ProfileFeedView<ConnectionsView> get() {
        // A presenter is fetched from the provider on each get call and passed straight to
        // provide, so no instance is cached here.
        return provide(module, presenterProvider.get());
    }
    public static ProfileFeedView<ConnectionsView> provide(AppModule appModule, ConnectionsPresenter<ConnectionsView> connectionsPresenter) {
        ProfileFeedView<ConnectionsView> profileFeedView = appModule.provideProfileFeedView(connectionsPresenter);
        // A null from the module throws a NullPointerException with this message instead of
        // reaching the caller.
        Preconditions.checkNotNull(profileFeedView, "Cannot return null from a non-@Nullable @Provides method");
        return profileFeedView;
    }
}
