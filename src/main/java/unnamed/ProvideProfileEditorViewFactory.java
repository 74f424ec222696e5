package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProfileEditorViewFactory implements Factory<ProfileEditorView<ProfileView>> {

  public final AppModule module;

  public final Provider<ProfileInteractor<ProfileView>> presenterProvider;

  public ProvideProfileEditorViewFactory(AppModule module, Provider<ProfileInteractor<ProfileView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProfileEditorViewFactory create(AppModule module, Provider<ProfileInteractor<ProfileView>> presenterProvider) {
    return new ProvideProfileEditorViewFactory(module, presenterProvider);
  }

  @Override
  public ProfileEditorView<ProfileView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProfileEditorView<ProfileView> provide(AppModule instance, ProfileInteractor<ProfileView> presenter) {
    ProfileEditorView<ProfileView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
