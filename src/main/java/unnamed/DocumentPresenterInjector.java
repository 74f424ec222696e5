package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of DocumentPresenter.
 */
public final class DocumentPresenterInjector {

  public static void injectActivity(DocumentPresenter<DocumentMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
