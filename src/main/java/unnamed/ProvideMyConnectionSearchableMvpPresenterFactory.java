package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideMyConnectionSearchableMvpPresenterFactory implements Factory<MyConnectionSearchableMvpPresenter<MyConnectionSearchableView>> {

  public final AppModule module;

  public final Provider<MyConnectionSearchablePresenter<MyConnectionSearchableView>> presenterProvider;

  public ProvideMyConnectionSearchableMvpPresenterFactory(AppModule module, Provider<MyConnectionSearchablePresenter<MyConnectionSearchableView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideMyConnectionSearchableMvpPresenterFactory create(AppModule module, Provider<MyConnectionSearchablePresenter<MyConnectionSearchableView>> presenterProvider) {
    return new ProvideMyConnectionSearchableMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public MyConnectionSearchableMvpPresenter<MyConnectionSearchableView> get() {
    return provide(module, presenterProvider.get());
  }

  public static MyConnectionSearchableMvpPresenter<MyConnectionSearchableView> provide(AppModule instance, MyConnectionSearchablePresenter<MyConnectionSearchableView> presenter) {
    MyConnectionSearchableMvpPresenter<MyConnectionSearchableView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
