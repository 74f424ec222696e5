package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of AskQuestionPresenter.
 */
public final class AskQuestionPresenterInjector {

  public static void injectActivity(AskQuestionPresenter<AskQuestionView> instance, Activity activity) {
    instance.activity = activity;
  }
}
