/*
 * Dagger factory for SelectableItem2<Item2>. get asks the presenter provider for a presenter and
 * passes it, with the stored module, to the static provide. provide calls the module's provide
 * method and throws NullPointerException with Dagger's message if it returns null, so a null
 * result fails where it is injected.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonNullBoundProviderFactory implements Factory<SelectableItem2<Item2>> {
  public final AppModule module;

  public final Provider<ProjectContributedModifyAddPresenter<Item2>> presenterProvider;

  public NonNullBoundProviderFactory(AppModule module, Provider<ProjectContributedModifyAddPresenter<Item2>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static NonNullBoundProviderFactory create(AppModule module, Provider<ProjectContributedModifyAddPresenter<Item2>> presenterProvider) {
    return new NonNullBoundProviderFactory(module, presenterProvider);
  }

  @Override
  public SelectableItem2<Item2> get() {
    return provide(module, presenterProvider.get());
  }

  public static SelectableItem2<Item2> provide(AppModule instance, ProjectContributedModifyAddPresenter<Item2> gkBound) {
    SelectableItem2<Item2> provided = instance.provide(gkBound);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
