package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of InstaPostPresenter.
 */
public final class InstaPostPresenterInjector {

  public static void injectActivity(InstaPostPresenter<Object> instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPostPresenter(InstaPostPresenter<Object> instance, PostPresenter<PostView> postPresenter) {
    instance.postPresenter = postPresenter;
  }
}
