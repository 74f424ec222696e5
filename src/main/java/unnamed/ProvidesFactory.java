package unnamed;
import dagger.internal.Factory;

public final class ProvidesFactory implements Factory<Wrapper<Payload>> {

  /** Proxies {@link AppModule#provideWrapper(ChangePasswordPresenter)}. */
  public static Wrapper<Payload> provide(
      AppModule instance, ChangePasswordPresenter<Payload> presenter) {
    // Throws with this message if the module method returns null.
    return Preconditions2.checkNotNull(
        instance.provideWrapper(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
