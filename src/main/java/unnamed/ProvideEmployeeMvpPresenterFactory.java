package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideEmployeeMvpPresenterFactory implements Factory<EmployeeMvpPresenter<EmployeeMvpView>> {

  public final AppModule module;

  public final Provider<EmployeePresenter<EmployeeMvpView>> presenterProvider;

  public ProvideEmployeeMvpPresenterFactory(AppModule module, Provider<EmployeePresenter<EmployeeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideEmployeeMvpPresenterFactory create(AppModule module, Provider<EmployeePresenter<EmployeeMvpView>> presenterProvider) {
    return new ProvideEmployeeMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public EmployeeMvpPresenter<EmployeeMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static EmployeeMvpPresenter<EmployeeMvpView> provide(AppModule instance, EmployeePresenter<EmployeeMvpView> presenter) {
    EmployeeMvpPresenter<EmployeeMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
