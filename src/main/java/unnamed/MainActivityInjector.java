package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.main.MainActivity;

/**
 * Sets the injected fields of MainActivity.
 */
public final class MainActivityInjector {

  public static void injectModelProvider(MainActivity instance, ModelProvider<ProfileModel> modelProvider) {
    instance.profileProvider = modelProvider;
  }

  public static void injectPresenter(MainActivity instance, MainMvpPresenter<MainView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(MainActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
