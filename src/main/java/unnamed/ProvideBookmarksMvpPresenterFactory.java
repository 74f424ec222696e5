package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideBookmarksMvpPresenterFactory implements Factory<BookmarksMvpPresenter<BookmarksView>> {

  public final AppModule module;

  public final Provider<BookmarksPresenter<BookmarksView>> presenterProvider;

  public ProvideBookmarksMvpPresenterFactory(AppModule module, Provider<BookmarksPresenter<BookmarksView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideBookmarksMvpPresenterFactory create(AppModule module, Provider<BookmarksPresenter<BookmarksView>> presenterProvider) {
    return new ProvideBookmarksMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public BookmarksMvpPresenter<BookmarksView> get() {
    return provide(module, presenterProvider.get());
  }

  public static BookmarksMvpPresenter<BookmarksView> provide(AppModule instance, BookmarksPresenter<BookmarksView> presenter) {
    BookmarksMvpPresenter<BookmarksView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
