package unnamed;

import com.caldario.shaludeh.ui.projectModify.projectContributedModifyAdd.ProjectContributedModifyAddActivity;

/**
 * Sets the injected fields of ProjectContributedModifyAddActivity.
 */
public final class ProjectContributedModifyAddActivityInjector {

  public static void injectPresenter(ProjectContributedModifyAddActivity instance, SelectableItem2<Item2> presenter) {
    instance.presenter = presenter;
  }
}
