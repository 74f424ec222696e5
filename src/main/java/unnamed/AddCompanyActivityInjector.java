package unnamed;

import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;

/**
 * Sets the injected fields of AddCompanyActivity.
 */
public final class AddCompanyActivityInjector {

  public static void injectPresenter(AddCompanyActivity instance, ItemListView<ItemModel> presenter) {
    instance.presenter = presenter;
  }
}
