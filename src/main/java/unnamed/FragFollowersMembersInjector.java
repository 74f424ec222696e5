package unnamed;

import com.caldario.shaludeh.ui.follow.fragFollowers.FragFollowers;

import dagger.MembersInjector;

public final class FragFollowersMembersInjector implements MembersInjector<FragFollowers> {

  /**
   * Assigns the public field directly; a null presenter is stored as is.
   */
  public static void injectPresenter(FragFollowers instance, FollowersPresenter<FollowersView> presenter) {
    instance.presenter = presenter;
  }
}
