package unnamed;

import com.caldario.shaludeh.ui.instagram.FragShowInstaPost;

/**
 * Sets the injected fields of FragShowInstaPost.
 */
public final class FragShowInstaPostInjector {

  public static void injectPresenter(FragShowInstaPost instance, InstaPostMvpPresenter<InstaPostView> presenter) {
    instance.presenter = presenter;
  }
}
