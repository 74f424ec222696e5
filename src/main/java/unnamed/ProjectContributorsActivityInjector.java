package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.projectContributors.ProjectContributorsActivity;

/**
 * Sets the injected fields of ProjectContributorsActivity.
 */
public final class ProjectContributorsActivityInjector {

  public static void injectPresenter(ProjectContributorsActivity instance, ContributorsPresenter<ContributorsCallback> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(ProjectContributorsActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
