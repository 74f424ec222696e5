package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideDocumentMvpPresenterFactory implements Factory<DocumentMvpPresenter<DocumentView>> {

  public final AppModule module;

  public final Provider<DocumentPresenter<DocumentView>> presenterProvider;

  public ProvideDocumentMvpPresenterFactory(AppModule module, Provider<DocumentPresenter<DocumentView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideDocumentMvpPresenterFactory create(AppModule module, Provider<DocumentPresenter<DocumentView>> presenterProvider) {
    return new ProvideDocumentMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public DocumentMvpPresenter<DocumentView> get() {
    return provide(module, presenterProvider.get());
  }

  public static DocumentMvpPresenter<DocumentView> provide(AppModule instance, DocumentPresenter<DocumentView> presenter) {
    DocumentMvpPresenter<DocumentView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
