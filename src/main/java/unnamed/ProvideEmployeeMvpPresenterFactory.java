package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideEmployeeMvpPresenterFactory implements Factory<EmployeeMvpPresenter<EmployeeView>> {

  public final AppModule module;

  public final Provider<EmployeePresenter<EmployeeView>> presenterProvider;

  public ProvideEmployeeMvpPresenterFactory(AppModule module, Provider<EmployeePresenter<EmployeeView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideEmployeeMvpPresenterFactory create(AppModule module, Provider<EmployeePresenter<EmployeeView>> presenterProvider) {
    return new ProvideEmployeeMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public EmployeeMvpPresenter<EmployeeView> get() {
    return provide(module, presenterProvider.get());
  }

  public static EmployeeMvpPresenter<EmployeeView> provide(AppModule instance, EmployeePresenter<EmployeeView> presenter) {
    EmployeeMvpPresenter<EmployeeView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
