package unnamed;

import com.caldario.shaludeh.ui.search.searchTab.FragSearchTab;

/**
 * Sets the injected fields of FragSearchTab.
 */
public final class FragSearchTabInjector {

  public static void injectPresenter(FragSearchTab instance, ProfileView2<SearchTabView> presenter) {
    instance.presenter = presenter;
  }
}
