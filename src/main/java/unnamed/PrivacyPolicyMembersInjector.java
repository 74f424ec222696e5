/*
 * Dagger members injector that sets the presenter on a PrivacyPolicyActivity, taking a value from
 * the provider on each injection.
 */
package unnamed;

import com.caldario.shaludeh.ui.privacyPolicy.PrivacyPolicyActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyMembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  /**
   * Supplies the presenter; whether it returns the same object each time is up to the provider.
   */
  public final Provider<PrivacyPolicyMvpPresenter<PrivacyPolicyView>> presenterProvider;

  public PrivacyPolicyMembersInjector(Provider<PrivacyPolicyMvpPresenter<PrivacyPolicyView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the presenter the provider hands out on the activity.
   */
  public static void injectPresenter(PrivacyPolicyActivity instance, PrivacyPolicyMvpPresenter<PrivacyPolicyView> presenter) {
    instance.presenter = presenter;
  }
}
