package unnamed;

import com.caldario.shaludeh.ui.askQuestion.AskQuestionActivity;

/**
 * Sets the injected fields of AskQuestionActivity.
 */
public final class AskQuestionActivityInjector {

  public static void injectPresenter(AskQuestionActivity instance, UriConvertingView<AskQuestionView> presenter) {
    instance.presenter = presenter;
  }
}
