package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.messaging.myConnectionSearchable.FragMyConnectionSearchable;

/**
 * Sets the injected fields of FragMyConnectionSearchable.
 */
public final class FragMyConnectionSearchableInjector {

  public static void injectPresenter(FragMyConnectionSearchable instance, MyConnectionSearchableMvpPresenter<MyConnectionSearchableMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FragMyConnectionSearchable instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
