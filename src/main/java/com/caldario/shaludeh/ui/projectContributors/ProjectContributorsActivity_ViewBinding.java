/*
 * Stores the contributors list view from a root view into the activity's field, failing if the id
 * is missing or has the wrong type. `unbind` clears that field once and throws on a second call.
 */
package com.caldario.shaludeh.ui.projectContributors;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ProjectContributorsActivity_ViewBinding implements Unbinder {
  public ProjectContributorsActivity target;

  public ProjectContributorsActivity_ViewBinding(ProjectContributorsActivity target,
      View source) {
    this.target = target;

    target.atvProjectContributors = Utils.findRequiredViewAsType(source, R.id.atv_project_contributors, "field 'atvProjectContributors'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    ProjectContributorsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvProjectContributors = null;
  }
}
