package unnamed;

import com.caldario.shaludeh.ui.projectModify.projectContributedModify.ProjectContributedModifyActivity;

/**
 * Sets the injected fields of ProjectContributedModifyActivity.
 */
public final class ProjectContributedModifyActivityInjector {

  public static void injectPresenter(ProjectContributedModifyActivity instance, ItemCollection<ListView2> presenter) {
    instance.presenter = presenter;
  }
}
