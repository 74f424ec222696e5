package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of PostDetailPresenter.
 */
public final class PostDetailPresenterInjector {

  public static void injectActivity(PostDetailPresenter<ApiServiceView> instance, Activity activity) {
    instance.activity = activity;
  }
}
