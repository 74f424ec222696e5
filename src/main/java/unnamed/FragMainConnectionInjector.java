package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.connection.FragMainConnection;

/**
 * Sets the injected fields of FragMainConnection.
 */
public final class FragMainConnectionInjector {

  public static void injectPresenter(FragMainConnection instance, ContactInfoPresenterContract<ContactInfoView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FragMainConnection instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
