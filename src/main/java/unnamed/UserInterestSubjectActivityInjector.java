package unnamed;

import com.caldario.shaludeh.ui.userInterestSubject.UserInterestSubjectActivity;

/**
 * Sets the injected fields of UserInterestSubjectActivity.
 */
public final class UserInterestSubjectActivityInjector {

  public static void injectPresenter(UserInterestSubjectActivity instance, UserInterestSubjectMvpPresenter<UserInterestSubjectView> presenter) {
    instance.presenter = presenter;
  }
}
