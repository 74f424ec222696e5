package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.companyProfile.FragmentCompanyProfile;

/**
 * Sets the injected fields of FragmentCompanyProfile.
 */
public final class FragmentCompanyProfileInjector {

  public static void injectCommentsPresenter(FragmentCompanyProfile instance, CommentsMvpPresenter<CommentsView> commentsPresenter) {
    instance.commentRepository = commentsPresenter;
  }

  public static void injectPresenter(FragmentCompanyProfile instance, CompanyProfileMvpPresenter<CompanyProfileView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FragmentCompanyProfile instance, Typeface typeface) {
    instance.iconFont = typeface;
  }
}
