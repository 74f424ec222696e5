/*
 * Fills the presenter field of a FragFollowers. injectMembers asks the provider for a presenter on
 * each call and assigns it through the static injectPresenter, which can also be called with a
 * presenter already at hand.
 */
package unnamed;

import javax.inject.Provider;
import com.caldario.shaludeh.ui.follow.fragFollowers.FragFollowers;

import dagger.MembersInjector;

public final class FragFollowersMembersInjector implements MembersInjector<FragFollowers> {

  public final Provider<FollowersPresenter<FollowersView>> presenterProvider;

  public FragFollowersMembersInjector(Provider<FollowersPresenter<FollowersView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragFollowers instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragFollowers instance, FollowersPresenter<FollowersView> presenter) {
    instance.presenter = presenter;
  }
}
