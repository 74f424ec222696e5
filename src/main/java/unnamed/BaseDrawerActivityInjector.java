package unnamed;

import com.caldario.shaludeh.ui.baseDrawer.BaseDrawerActivity;

/**
 * Sets the injected fields of BaseDrawerActivity (and so of MainActivity, which extends it).
 */
public final class BaseDrawerActivityInjector {

  public static void injectModelProvider(BaseDrawerActivity instance, ModelProvider<ProfileModel> modelProvider) {
    instance.drawerPresenter = modelProvider;
  }
}
