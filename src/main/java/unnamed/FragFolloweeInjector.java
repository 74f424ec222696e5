package unnamed;

import com.caldario.shaludeh.ui.follow.fragFollowee.FragFollowee;

/**
 * Sets the injected fields of FragFollowee.
 */
public final class FragFolloweeInjector {

  public static void injectPresenter(FragFollowee instance, FolloweeMvpPresenter<FolloweeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
