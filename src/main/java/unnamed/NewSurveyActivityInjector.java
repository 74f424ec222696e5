package unnamed;

import com.caldario.shaludeh.ui.newSurvey.NewSurveyActivity;

/**
 * Sets the injected fields of NewSurveyActivity.
 */
public final class NewSurveyActivityInjector {

  public static void injectPresenter(NewSurveyActivity instance, NewSurveyMvpPresenter<NewSurveyMvpView> presenter) {
    instance.presenter = presenter;
  }
}
