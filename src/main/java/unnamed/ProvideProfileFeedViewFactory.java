package unnamed;
import dagger.internal.Factory;

public final class ProvideProfileFeedViewFactory implements Factory<ProfileFeedView<ConnectionsView>> {
    public static ProfileFeedView<ConnectionsView> provide(AppModule appModule, ConnectionsPresenter<ConnectionsView> connectionsPresenter) {
        ProfileFeedView<ConnectionsView> profileFeedView = appModule.provideProfileFeedView(connectionsPresenter);
        // A null from the module fails here, when the value is provided, rather than later in the
        // code that receives it.
        Preconditions2.checkNotNull(profileFeedView, "Cannot return null from a non-@Nullable @Provides method");
        return profileFeedView;
    }
}
