/*
 * Fills the dialog's seven bound view fields from a source view, and clears them again in unbind.
 * Each lookup throws if its id is missing or the view has the wrong type, quoting the field name
 * in the message.
 */
package com.caldario.shaludeh.ui.jobOpportunities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import org.apmem.tools.layouts.FlowLayout;

public class CustomDialogJobOpportunity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind throws IllegalStateException.
   */
  public CustomDialogJobOpportunity target;

  public CustomDialogJobOpportunity_ViewBinding(CustomDialogJobOpportunity target, View source) {
    this.target = target;

    // Only the raw AutoCompleteWithLoader class is checked; the generic argument is not verified
    // at runtime.
    target.aclJobPosition = Utils.findRequiredViewAsType(source, R.id.acl_job_position, "field 'aclJobPosition'", AutoCompleteWithLoader.class);
    target.aclJobTitle = Utils.findRequiredViewAsType(source, R.id.acl_job_title, "field 'aclJobTitle'", AutoCompleteWithLoader.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'txtDes'", TextInputEditText.class);
    target.aclProvince = Utils.findRequiredViewAsType(source, R.id.acl_province, "field 'aclProvince'", AutoCompleteWithLoader.class);
    target.aclSkillTitle = Utils.findRequiredViewAsType(source, R.id.acl_skill_title, "field 'aclSkillTitle'", AutoCompleteWithLoader.class);
    target.btnJobOpportunity = Utils.findRequiredViewAsType(source, R.id.btn_job_opportunity, "field 'btnJobOpportunity'", ShButton.class);
    target.flwJobOpps = Utils.findRequiredViewAsType(source, R.id.flw_job_opps, "field 'flwJobOpps'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    CustomDialogJobOpportunity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to the views; the dialog must not use them
    // after this.
    target.aclJobPosition = null;
    target.aclJobTitle = null;
    target.txtDes = null;
    target.aclProvince = null;
    target.aclSkillTitle = null;
    target.btnJobOpportunity = null;
    target.flwJobOpps = null;
  }
}
