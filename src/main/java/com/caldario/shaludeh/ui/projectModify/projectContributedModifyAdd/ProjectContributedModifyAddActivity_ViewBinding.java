/*
 * Connects the three form views of ProjectContributedModifyAddActivity to its fields, starting
 * from a root view, and clears them again later. The constructor looks up each view by id and
 * type, and unbind nulls the fields so the activity no longer holds those views.
 */
package com.caldario.shaludeh.ui.projectModify.projectContributedModifyAdd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class ProjectContributedModifyAddActivity_ViewBinding implements Unbinder {

    public ProjectContributedModifyAddActivity target;

    public ProjectContributedModifyAddActivity_ViewBinding(ProjectContributedModifyAddActivity target, View source) {
        this.target = target;

        target.txtTiltleContributed = Utils.findRequiredViewAsType(source, R.id.txtTiltleContributed, "field 'txtTiltleContributed'", EditText.class);
        target.txtPresenter         = Utils.findRequiredViewAsType(source, R.id.txtPresenter, "field 'txtPresenter'", EditText.class);
        target.btnAddProjectContributed = Utils.findRequiredViewAsType(source, R.id.btnAddProjectContributed, "field 'btnAddProjectContributed'", ShButton.class);
    }

    @Override
    public void unbind() {
        ProjectContributedModifyAddActivity target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTiltleContributed = null;
        target.txtPresenter = null;
        target.btnAddProjectContributed = null;
    }
}
