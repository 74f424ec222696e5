package unnamed;
import dagger.internal.Factory;

public final class ProvideDetailMvpPresenterFactory implements Factory<DetailMvpPresenter<DetailView>> {
    public static DetailMvpPresenter<DetailView> provide(AppModule appModule, DetailPresenter<DetailView> detailPresenter) {
        DetailMvpPresenter<DetailView> mvpPresenter = appModule.provideDetailMvpPresenter(detailPresenter);
        // A null from the module fails here, when the value is provided, rather than later in the
        // code that receives it.
        Preconditions2.checkNotNull(mvpPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return mvpPresenter;
    }
}
