package unnamed;

public final class NonNullProviderFactory implements lf4<EventPresenter<Event>> {

  /**
   * Static, so callers get the module's presenter without creating this factory.
   */
  public static EventPresenter<Event> provide(AppModule instance, EventPresenterImpl<Event> gkEvent) {
    EventPresenter<Event> provided = instance.provide(gkEvent);
    nf4.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
