/*
 * Dagger factory for Wrapper<Payload>. Each get asks presenterProvider for a
 * ChangePasswordPresenter<Payload> and passes it to AppModule.provideWrapper through the static
 * provide method. A null from provideWrapper raises a NullPointerException with the @Provides
 * message instead of being returned. Nothing is cached here, so every get calls provideWrapper
 * again.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesFactory implements Factory<Wrapper<Payload>> {
  public final AppModule module;

  public final Provider<ChangePasswordPresenter<Payload>> presenterProvider;

  public ProvidesFactory(AppModule module, Provider<ChangePasswordPresenter<Payload>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvidesFactory create(AppModule module, Provider<ChangePasswordPresenter<Payload>> presenterProvider) {
    return new ProvidesFactory(module, presenterProvider);
  }

  @Override
  public Wrapper<Payload> get() {
    return provide(module, presenterProvider.get());
  }

  /** Proxies {@link AppModule#provideWrapper(ChangePasswordPresenter)}. */
  public static Wrapper<Payload> provide(
      AppModule instance, ChangePasswordPresenter<Payload> presenter) {
    return Preconditions.checkNotNull(
        instance.provideWrapper(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
