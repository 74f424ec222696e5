package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.companyProfile.FragmentCompanyProfile;

/**
 * Sets the injected fields of FragmentCompanyProfile.
 */
public final class FragmentCompanyProfileInjector {

  public static void injectCommentsPresenter(FragmentCompanyProfile instance, DispatcherProvider<PostDetailDispatcher> commentsPresenter) {
    instance.commentRepository = commentsPresenter;
  }

  public static void injectPresenter(FragmentCompanyProfile instance, Presenter2<CompanyProfileView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FragmentCompanyProfile instance, Typeface typeface) {
    instance.iconFont = typeface;
  }
}
