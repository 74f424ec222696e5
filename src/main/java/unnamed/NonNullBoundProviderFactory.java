package unnamed;

public final class NonNullBoundProviderFactory implements lf4<SelectableItem2<Item2>> {

  /**
   * Static, so callers get the module's bound item without creating this factory.
   */
  public static SelectableItem2<Item2> provide(AppModule instance, SelectableItemImpl<Item2> gkBound) {
    SelectableItem2<Item2> provided = instance.provide(gkBound);
    nf4.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
