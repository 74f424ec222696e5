package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideDocumentMvpPresenterFactory implements Factory<DocumentMvpPresenter<DocumentMvpView>> {

  public final AppModule module;

  public final Provider<DocumentPresenter<DocumentMvpView>> presenterProvider;

  public ProvideDocumentMvpPresenterFactory(AppModule module, Provider<DocumentPresenter<DocumentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideDocumentMvpPresenterFactory create(AppModule module, Provider<DocumentPresenter<DocumentMvpView>> presenterProvider) {
    return new ProvideDocumentMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public DocumentMvpPresenter<DocumentMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static DocumentMvpPresenter<DocumentMvpView> provide(AppModule instance, DocumentPresenter<DocumentMvpView> presenter) {
    DocumentMvpPresenter<DocumentMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
