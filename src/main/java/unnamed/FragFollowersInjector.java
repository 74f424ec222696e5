package unnamed;

import com.caldario.shaludeh.ui.follow.fragFollowers.FragFollowers;

/**
 * Sets the injected fields of FragFollowers.
 */
public final class FragFollowersInjector {

  public static void injectPresenter(FragFollowers instance, FollowersPresenter<FollowersView> presenter) {
    instance.presenter = presenter;
  }
}
