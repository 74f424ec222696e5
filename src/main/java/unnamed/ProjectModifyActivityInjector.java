package unnamed;

import com.caldario.shaludeh.ui.projectModify.ProjectModifyActivity;

/**
 * Sets the injected fields of ProjectModifyActivity.
 */
public final class ProjectModifyActivityInjector {

  public static void injectPresenter(ProjectModifyActivity instance, FileSelectionMvpPresenter<ProfileScreen> presenter) {
    instance.presenter = presenter;
  }
}
