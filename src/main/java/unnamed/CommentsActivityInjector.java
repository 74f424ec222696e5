package unnamed;

import com.caldario.shaludeh.ui.comments.CommentsActivity;

/**
 * Sets the injected fields of CommentsActivity.
 */
public final class CommentsActivityInjector {

  public static void injectPresenter(CommentsActivity instance, DispatcherProvider<PostDetailDispatcher> presenter) {
    instance.presenter = presenter;
  }
}
