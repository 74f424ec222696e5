package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCommentsMvpPresenterFactory implements Factory<CommentsMvpPresenter<CommentsView>> {

  public final AppModule module;

  public final Provider<CommentsPresenter<CommentsView>> presenterProvider;

  public ProvideCommentsMvpPresenterFactory(AppModule module, Provider<CommentsPresenter<CommentsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCommentsMvpPresenterFactory create(AppModule module, Provider<CommentsPresenter<CommentsView>> presenterProvider) {
    return new ProvideCommentsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CommentsMvpPresenter<CommentsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CommentsMvpPresenter<CommentsView> provide(AppModule instance, CommentsPresenter<CommentsView> presenter) {
    CommentsMvpPresenter<CommentsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
