package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonNullBoundProviderFactory implements Factory<SelectableItem2<Item2>> {

  /**
   * Static, so callers get the module's bound item without creating this factory.
   */
  public static SelectableItem2<Item2> provide(AppModule instance, SelectableItemImpl<Item2> gkBound) {
    SelectableItem2<Item2> provided = instance.provide(gkBound);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
