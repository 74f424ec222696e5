package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A new CompositeDisposable from the module on every get(): each presenter keeps its own.
 */
public final class ProvideTaskSchedulerFactory implements Factory<CompositeDisposable> {

  public final AppModule module;

  public ProvideTaskSchedulerFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideTaskSchedulerFactory create(AppModule module) {
    return new ProvideTaskSchedulerFactory(module);
  }

  @Override
  public CompositeDisposable get() {
    return provide(module);
  }

  public static CompositeDisposable provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTaskScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
