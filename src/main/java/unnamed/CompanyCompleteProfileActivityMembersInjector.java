/*
 * Sets the presenter field on a CompanyCompleteProfileActivity instance for member injection.
 */
package unnamed;

import com.caldario.shaludeh.ui.companyProfile.CompanyCompleteProfileActivity;

import dagger.MembersInjector;

public final class CompanyCompleteProfileActivityMembersInjector {

    public static void injectPresenter(CompanyCompleteProfileActivity instance, Presenter2<CompanyProfileView> dependency) {
        instance.presenter = dependency;
    }
}
