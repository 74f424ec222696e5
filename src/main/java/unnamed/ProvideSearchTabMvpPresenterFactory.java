package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSearchTabMvpPresenterFactory implements Factory<ProfileView2<SearchTabView>> {

  public final AppModule module;

  public final Provider<SearchTabPresenter<SearchTabView>> presenterProvider;

  public ProvideSearchTabMvpPresenterFactory(AppModule module, Provider<SearchTabPresenter<SearchTabView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSearchTabMvpPresenterFactory create(AppModule module, Provider<SearchTabPresenter<SearchTabView>> presenterProvider) {
    return new ProvideSearchTabMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProfileView2<SearchTabView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProfileView2<SearchTabView> provide(AppModule instance, SearchTabPresenter<SearchTabView> presenter) {
    ProfileView2<SearchTabView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
