package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.userprofile.FragmentUserProfile;

/**
 * Sets the injected fields of FragmentUserProfile.
 */
public final class FragmentUserProfileInjector {

  public static void injectCommentsPresenter(FragmentUserProfile instance, DispatcherProvider<PostDetailDispatcher> commentsPresenter) {
    instance.commentProvider = commentsPresenter;
  }

  public static void injectPresenter(FragmentUserProfile instance, ProfileEditorView<ProfileView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectSkillPresenter(FragmentUserProfile instance, SkillMvpPresenter<SkillView> skillPresenter) {
    instance.dataProvider = skillPresenter;
  }

  public static void injectTypeface(FragmentUserProfile instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
