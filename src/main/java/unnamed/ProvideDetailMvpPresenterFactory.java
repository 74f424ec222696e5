/*
 * Dagger factory that builds an ApiService of ApiServiceView. It takes a PostDetailPresenter from
 * its provider and hands it to the module's provideDetailMvpPresenter. Callers may use the static
 * provide directly with their own presenter, skipping the provider.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDetailMvpPresenterFactory implements Factory<ApiService<ApiServiceView>> {

    public final AppModule module;

    public final Provider<PostDetailPresenter<ApiServiceView>> presenterProvider;

    public ProvideDetailMvpPresenterFactory(AppModule module, Provider<PostDetailPresenter<ApiServiceView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideDetailMvpPresenterFactory create(AppModule module, Provider<PostDetailPresenter<ApiServiceView>> presenterProvider) {
        return new ProvideDetailMvpPresenterFactory(module, presenterProvider);
    }

    @Override
    public ApiService<ApiServiceView> get() {
        // A new presenter is requested from the provider on every get call, so the provider's own
        // scoping decides whether instances repeat.
        return provide(module, presenterProvider.get());
    }

    public static ApiService<ApiServiceView> provide(AppModule appModule, PostDetailPresenter<ApiServiceView> detailPresenter) {
        ApiService<ApiServiceView> mvpPresenter = appModule.provideDetailMvpPresenter(detailPresenter);
        // Throws a NullPointerException with this message if the module's method returns null.
        Preconditions.checkNotNull(mvpPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return mvpPresenter;
    }
}
