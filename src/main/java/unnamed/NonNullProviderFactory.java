/*
 * Has only a static provide, which passes an EventPresenterImpl to the module's provide and throws
 * NullPointerException if the result is null.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonNullProviderFactory implements Factory<EventPresenter<Event>> {

  public static EventPresenter<Event> provide(AppModule instance, EventPresenterImpl<Event> gkEvent) {
    EventPresenter<Event> provided = instance.provide(gkEvent);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
