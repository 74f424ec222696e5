/*
 * Links the six input views of the contributor dialog (two text fields, the confirm button, the
 * rate range bar, and the company and person radio buttons) to the holder's fields, and clears
 * them on unbind. The holder's constructor calls ButterKnife.bind, which runs this class, so all
 * six fields are set before bindAddDialog or bindEditDialog reads them. A second unbind throws
 * because the target reference is already null.
 */
package com.caldario.shaludeh.ui.projectModify.projectContributedModify;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appyvet.materialrangebar.RangeBar;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class ProjectContributedModifyActivity$DialogContributorItemViewHoldor_ViewBinding implements Unbinder {
  public ProjectContributedModifyActivity.DialogContributorItemViewHoldor target;

  public ProjectContributedModifyActivity$DialogContributorItemViewHoldor_ViewBinding(ProjectContributedModifyActivity.DialogContributorItemViewHoldor target,
      View source) {
    this.target = target;

    target.txtTiltleContributed = Utils.findRequiredViewAsType(source, R.id.txtTiltleContributed, "field 'txtTiltleContributed'", EditText.class);
    target.txtPresenter = Utils.findRequiredViewAsType(source, R.id.txtPresenter, "field 'txtPresenter'", EditText.class);
    target.btnAddProjectContributed = Utils.findRequiredViewAsType(source, R.id.btnAddProjectContributed, "field 'btnAddProjectContributed'", ShButton.class);
    // The range bar's right pin supplies the rate when the dialog is confirmed, so a layout
    // without this id fails here rather than at confirmation.
    target.rabRateInProject = Utils.findRequiredViewAsType(source, R.id.rabRateInProject, "field 'rabRateInProject'", RangeBar.class);
    target.rabCompany = Utils.findRequiredViewAsType(source, R.id.rabCompany, "field 'rabCompany'", RadioButton.class);
    target.rabPerson = Utils.findRequiredViewAsType(source, R.id.rabPerson, "field 'rabPerson'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ProjectContributedModifyActivity.DialogContributorItemViewHoldor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTiltleContributed = null;
    target.txtPresenter = null;
    target.btnAddProjectContributed = null;
    target.rabRateInProject = null;
    target.rabCompany = null;
    target.rabPerson = null;
  }
}
