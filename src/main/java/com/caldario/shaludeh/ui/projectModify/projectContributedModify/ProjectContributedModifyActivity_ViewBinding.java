/*
 * Connects the activity's list view, add button and two container layouts to the views with
 * matching ids in its content view, and clears them on unbind. The ButterKnife.bind(this) call in
 * onCreate runs this after setContentView, so these fields are set before initViews uses
 * atvParentList and fabAddContributedProject.
 */
package com.caldario.shaludeh.ui.projectModify.projectContributedModify;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ProjectContributedModifyActivity_ViewBinding implements Unbinder {
  public ProjectContributedModifyActivity target;

  public ProjectContributedModifyActivity_ViewBinding(ProjectContributedModifyActivity target,
      View source) {
    this.target = target;

    target.mFabContainer = Utils.findRequiredViewAsType(source, R.id.mFabContainer, "field 'mFabContainer'", CoordinatorLayout.class);
    target.mControlsContainer = Utils.findRequiredViewAsType(source, R.id.mControlsContainer, "field 'mControlsContainer'", ConstraintLayout.class);
    target.atvParentList = Utils.findRequiredViewAsType(source, R.id.atvParentList, "field 'atvParentList'", AutoLoadingView.class);
    target.fabAddContributedProject = Utils.findRequiredViewAsType(source, R.id.fabAddContributedProject, "field 'fabAddContributedProject'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProjectContributedModifyActivity target = this.target;
    // Unbind works only once: the target is nulled before the fields, so a second call has nothing
    // to clear and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFabContainer = null;
    target.mControlsContainer = null;
    target.atvParentList = null;
    target.fabAddContributedProject = null;
  }
}
