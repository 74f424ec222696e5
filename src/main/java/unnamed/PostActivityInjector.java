package unnamed;

import com.caldario.shaludeh.ui.post.PostActivity;

/**
 * Sets the injected fields of PostActivity.
 */
public final class PostActivityInjector {

  public static void injectPresenter(PostActivity instance, PostMvpPresenter<PostMvpView> presenter) {
    instance.presenter = presenter;
  }
}
