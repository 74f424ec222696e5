package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideMyConnectionSearchableMvpPresenterFactory implements Factory<MyConnectionSearchableMvpPresenter<MyConnectionSearchableMvpView>> {

  public final AppModule module;

  public final Provider<MyConnectionSearchablePresenter<MyConnectionSearchableMvpView>> presenterProvider;

  public ProvideMyConnectionSearchableMvpPresenterFactory(AppModule module, Provider<MyConnectionSearchablePresenter<MyConnectionSearchableMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideMyConnectionSearchableMvpPresenterFactory create(AppModule module, Provider<MyConnectionSearchablePresenter<MyConnectionSearchableMvpView>> presenterProvider) {
    return new ProvideMyConnectionSearchableMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public MyConnectionSearchableMvpPresenter<MyConnectionSearchableMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static MyConnectionSearchableMvpPresenter<MyConnectionSearchableMvpView> provide(AppModule instance, MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> presenter) {
    MyConnectionSearchableMvpPresenter<MyConnectionSearchableMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
