package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of InstaPostPresenter.
 */
public final class InstaPostPresenterInjector {

  public static void injectActivity(InstaPostPresenter<InstaPostView> instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPostPresenter(InstaPostPresenter<InstaPostView> instance, PostPresenter<PostMvpView> postPresenter) {
    instance.postPresenter = postPresenter;
  }
}
