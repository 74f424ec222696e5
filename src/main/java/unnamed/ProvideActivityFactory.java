package unnamed;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The activity the module was built for.
 */
public final class ProvideActivityFactory implements Factory<Activity> {

  public final AppModule module;

  public ProvideActivityFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideActivityFactory create(AppModule module) {
    return new ProvideActivityFactory(module);
  }

  @Override
  public Activity get() {
    return provide(module);
  }

  public static Activity provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
