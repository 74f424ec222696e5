/*
 * Dagger members injector for CustomDialogAppUpdate that sets its appUpdateRepository field to an
 * AppUpdatePresenter taken from the provider.
 */
package unnamed;

import com.caldario.shaludeh.ui.dialogAppUpdate.CustomDialogAppUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomDialogAppUpdateInjector implements MembersInjector<CustomDialogAppUpdate> {
  @Override
  public void injectMembers(CustomDialogAppUpdate instance) {
    // The provider is asked on every injection, so the instance gets whatever that provider
    // returns at that moment.
    injectPresenter(instance, appUpdateRepositoryProvider.get());
  }

  private final Provider<AppUpdatePresenter> appUpdateRepositoryProvider;

  private CustomDialogAppUpdateInjector(Provider<AppUpdatePresenter> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  public static void injectPresenter(CustomDialogAppUpdate instance, AppUpdatePresenter appUpdateRepository) {
    instance.appUpdateRepository = appUpdateRepository;
  }
}
