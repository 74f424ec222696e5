/*
 * Assigns a row's child views to the fields of an AdJobOpportunities.ViewHolder, and clears them
 * again. The constructor finds each view by id in source and casts it to the field's type, and
 * unbind nulls the same fields. Every lookup is required, so the row layout must contain all
 * eighteen ids with matching types. A missing id or a wrong type fails at once with a message
 * naming the field.
 */
package com.caldario.shaludeh.ui.jobOpportunities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import org.apmem.tools.layouts.FlowLayout;

public class AdJobOpportunities$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind; unbind uses null here to detect a second
   * call.
   */
  public AdJobOpportunities.ViewHolder target;

  public AdJobOpportunities$ViewHolder_ViewBinding(AdJobOpportunities.ViewHolder target,
      View source) {
    this.target = target;

    target.avatarUser = Utils.findRequiredViewAsType(source, R.id.avatarUser, "field 'avatarUser'", AvatarImageView.class);
    target.lblJobTitle = Utils.findRequiredViewAsType(source, R.id.lblJobTitle, "field 'lblJobTitle'", TextView.class);
    target.lblSendTime = Utils.findRequiredViewAsType(source, R.id.lblSendTime, "field 'lblSendTime'", TextView.class);
    target.imgvSendTimeClock = Utils.findRequiredViewAsType(source, R.id.imgvSendTimeClock, "field 'imgvSendTimeClock'", ImageView.class);
    target.lblJobPostion = Utils.findRequiredViewAsType(source, R.id.lblJobPostion, "field 'lblJobPostion'", TextView.class);
    target.txtJobPostion = Utils.findRequiredViewAsType(source, R.id.txtJobPostion, "field 'txtJobPostion'", TextView.class);
    target.lblComponyLocation = Utils.findRequiredViewAsType(source, R.id.lblComponyLocation, "field 'lblComponyLocation'", TextView.class);
    target.txtComponyLocation = Utils.findRequiredViewAsType(source, R.id.txtComponyLocation, "field 'txtComponyLocation'", TextView.class);
    target.lblJobOppTitle = Utils.findRequiredViewAsType(source, R.id.lblJobOppTitle, "field 'lblJobOppTitle'", TextView.class);
    target.lblJobOppDesc = Utils.findRequiredViewAsType(source, R.id.lblJobOppDesc, "field 'lblJobOppDesc'", TextView.class);
    // The splitters only need to be Views, so they use the lookup without a type cast.
    target.vwVSplitter1 = Utils.findRequiredView(source, R.id.vwVSplitter1, "field 'vwVSplitter1'");
    target.flwJobOpps = Utils.findRequiredViewAsType(source, R.id.flwJobOpps, "field 'flwJobOpps'", FlowLayout.class);
    target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
    target.btnApplyJob = Utils.findRequiredViewAsType(source, R.id.btnApplyJob, "field 'btnApplyJob'", ShButton.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", ShButton.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", ShButton.class);
    target.conlProject = Utils.findRequiredViewAsType(source, R.id.conlProject, "field 'conlProject'", ConstraintLayout.class);
    target.ddmJob = Utils.findRequiredViewAsType(source, R.id.ddmJob, "field 'ddmJob'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    AdJobOpportunities.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling every field releases the views even if the holder stays alive. After this the holder
    // must not be bound or used again.
    target.avatarUser = null;
    target.lblJobTitle = null;
    target.lblSendTime = null;
    target.imgvSendTimeClock = null;
    target.lblJobPostion = null;
    target.txtJobPostion = null;
    target.lblComponyLocation = null;
    target.txtComponyLocation = null;
    target.lblJobOppTitle = null;
    target.lblJobOppDesc = null;
    target.vwVSplitter1 = null;
    target.flwJobOpps = null;
    target.vwVSplitter2 = null;
    target.btnApplyJob = null;
    target.btnEdit = null;
    target.btnRemove = null;
    target.conlProject = null;
    target.ddmJob = null;
  }
}
