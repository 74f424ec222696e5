/*
 * Dagger members injector for the project profile activity. Its static helpers assign a typeface
 * and two presenter dependencies directly to the activity's fields.
 */
package unnamed;

import android.graphics.Typeface;

import com.caldario.shaludeh.ui.projectProfile.ProjectProfileActivity;

import dagger.MembersInjector;

public final class ProjectProfileActivityMembersInjector implements MembersInjector<ProjectProfileActivity> {

  @Override
  public void injectMembers(ProjectProfileActivity instance) {
  }

  public static void injectTypeface(ProjectProfileActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }

  public static void injectPresenter(ProjectProfileActivity instance,
      ProjectProfileMvpPresenter<ViewContract> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the given dispatcher provider in the activity's ratingPresenter field.
   */
  public static void injectCommentsPresenter(ProjectProfileActivity instance,
      DispatcherProvider<PostDetailDispatcher> ratingPresenter) {
    instance.ratingPresenter = ratingPresenter;
  }
}
