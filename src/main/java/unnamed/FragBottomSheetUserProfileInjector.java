package unnamed;

import com.caldario.shaludeh.ui.userprofile.FragBottomSheetUserProfile;

/**
 * Sets the injected fields of FragBottomSheetUserProfile.
 */
public final class FragBottomSheetUserProfileInjector {

  public static void injectPresenter(FragBottomSheetUserProfile instance, ProfileEditorView<ProfileView> presenter) {
    instance.userManager = presenter;
  }
}
