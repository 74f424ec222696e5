/*
 * Maps the title field, the presenter field and the confirm button of the contributor dialog
 * layout onto the holder's three fields, and clears them again on unbind. The rate bar and radio
 * buttons in that layout are not looked up.
 */
package com.caldario.shaludeh.ui.projectModify.projectContributedModify;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

/**
 * Binds only the two text fields and the button. DialogItemViewHolder's constructor never calls
 * bind, so these fields stay null unless this binding is run on a view.
 */
public class ProjectContributedModifyActivity$DialogItemViewHolder_ViewBinding implements Unbinder {
  public ProjectContributedModifyActivity.DialogItemViewHolder target;

  public ProjectContributedModifyActivity$DialogItemViewHolder_ViewBinding(ProjectContributedModifyActivity.DialogItemViewHolder target,
      View source) {
    this.target = target;

    // This lookup throws if the id is missing or the view is not an EditText.
    target.txtTiltleContributed = Utils.findRequiredViewAsType(source, R.id.txtTiltleContributed, "field 'txtTiltleContributed'", EditText.class);
    target.txtPresenter = Utils.findRequiredViewAsType(source, R.id.txtPresenter, "field 'txtPresenter'", EditText.class);
    target.btnAddProjectContributed = Utils.findRequiredViewAsType(source, R.id.btnAddProjectContributed, "field 'btnAddProjectContributed'", ShButton.class);
  }

  @Override
  public void unbind() {
    ProjectContributedModifyActivity.DialogItemViewHolder target = this.target;
    // A null target means unbind already ran, so clearing twice is rejected with an exception
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTiltleContributed = null;
    target.txtPresenter = null;
    target.btnAddProjectContributed = null;
  }
}
