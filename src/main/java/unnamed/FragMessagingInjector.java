package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.messaging.FragMessaging;

/**
 * Sets the injected fields of FragMessaging.
 */
public final class FragMessagingInjector {

  public static void injectPresenter(FragMessaging instance, ServicePresenter<ServiceMarker> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FragMessaging instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
