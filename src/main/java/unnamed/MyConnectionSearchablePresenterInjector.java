package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of MyConnectionSearchablePresenter.
 */
public final class MyConnectionSearchablePresenterInjector {

  public static void injectActivity(MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
