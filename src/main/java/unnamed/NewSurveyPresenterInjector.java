package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of NewSurveyPresenter.
 */
public final class NewSurveyPresenterInjector {

  public static void injectActivity(NewSurveyPresenter<NewSurveyMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
