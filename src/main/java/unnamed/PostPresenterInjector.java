package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of PostPresenter.
 */
public final class PostPresenterInjector {

  public static void injectActivity(PostPresenter<PostMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
