/*
 * Dagger members injector for the company services screen; injectMembers sets nothing, and the
 * presenter field is assigned only through the static injectPresenter.
 */
package unnamed;

import com.caldario.shaludeh.ui.companyServices.CompanyServicesActivity;

import dagger.MembersInjector;

public final class CompanyServicesActivityInjector implements MembersInjector<CompanyServicesActivity> {
  @Override
  public void injectMembers(CompanyServicesActivity instance) {
    // Members are set through injectPresenter.
  }

  public static void injectPresenter(CompanyServicesActivity instance, ServiceRegistry<PrimaryHandler> provider) {
    instance.presenter = provider;
  }
}
