package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideBookmarksMvpPresenterFactory implements Factory<BookMarksMvpPresenter<AggregateInterface>> {

  public final AppModule module;

  public final Provider<BookmarksPresenter<AggregateInterface>> presenterProvider;

  public ProvideBookmarksMvpPresenterFactory(AppModule module, Provider<BookmarksPresenter<AggregateInterface>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideBookmarksMvpPresenterFactory create(AppModule module, Provider<BookmarksPresenter<AggregateInterface>> presenterProvider) {
    return new ProvideBookmarksMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public BookMarksMvpPresenter<AggregateInterface> get() {
    return provide(module, presenterProvider.get());
  }

  public static BookMarksMvpPresenter<AggregateInterface> provide(AppModule instance, BookmarksPresenter<AggregateInterface> presenter) {
    BookMarksMvpPresenter<AggregateInterface> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
