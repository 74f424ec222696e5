package unnamed;

import com.caldario.shaludeh.ui.privacyPolicy.PrivacyPolicyActivity;

import dagger.MembersInjector;

public final class PrivacyPolicyMembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  /**
   * Stores the provider, not a presenter instance, on the activity.
   */
  public static void injectPresenter(PrivacyPolicyActivity instance, PresenterProvider<PrivacyPolicyPresenter> presenter) {
    instance.presenter = presenter;
  }
}
