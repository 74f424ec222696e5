package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCommentsMvpPresenterFactory implements Factory<DispatcherProvider<PostDetailDispatcher>> {

  public final AppModule module;

  public final Provider<CommentsPresenter<PostDetailDispatcher>> presenterProvider;

  public ProvideCommentsMvpPresenterFactory(AppModule module, Provider<CommentsPresenter<PostDetailDispatcher>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCommentsMvpPresenterFactory create(AppModule module, Provider<CommentsPresenter<PostDetailDispatcher>> presenterProvider) {
    return new ProvideCommentsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public DispatcherProvider<PostDetailDispatcher> get() {
    return provide(module, presenterProvider.get());
  }

  public static DispatcherProvider<PostDetailDispatcher> provide(AppModule instance, CommentsPresenter<PostDetailDispatcher> presenter) {
    DispatcherProvider<PostDetailDispatcher> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
