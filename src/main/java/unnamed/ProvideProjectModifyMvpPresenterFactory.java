package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProjectModifyMvpPresenterFactory implements Factory<FileSelectionMvpPresenter<ProfileScreen>> {

  public final AppModule module;

  public final Provider<FileSelectionPresenter<ProfileScreen>> presenterProvider;

  public ProvideProjectModifyMvpPresenterFactory(AppModule module, Provider<FileSelectionPresenter<ProfileScreen>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProjectModifyMvpPresenterFactory create(AppModule module, Provider<FileSelectionPresenter<ProfileScreen>> presenterProvider) {
    return new ProvideProjectModifyMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public FileSelectionMvpPresenter<ProfileScreen> get() {
    return provide(module, presenterProvider.get());
  }

  public static FileSelectionMvpPresenter<ProfileScreen> provide(AppModule instance, FileSelectionPresenter<ProfileScreen> presenter) {
    FileSelectionMvpPresenter<ProfileScreen> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
