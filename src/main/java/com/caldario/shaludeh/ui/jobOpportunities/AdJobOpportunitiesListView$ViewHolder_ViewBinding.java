/*
 * Assigns a row's child views to the fields of an AdJobOpportunitiesListView.ViewHolder, and
 * clears them again. The constructor finds each view by id in source and casts it to the field's
 * type, and unbind nulls the same fields. All sixteen lookups are required, so the row layout must
 * contain every id with a matching type. A missing or mistyped view fails at once with a message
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
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import org.apmem.tools.layouts.FlowLayout;

public class AdJobOpportunitiesListView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind, which uses null to detect a repeated call.
   */
  public AdJobOpportunitiesListView.ViewHolder target;

  public AdJobOpportunitiesListView$ViewHolder_ViewBinding(AdJobOpportunitiesListView.ViewHolder target,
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
    // The splitters are plain Views, so no type cast is needed.
    target.vwVSplitter1 = Utils.findRequiredView(source, R.id.vwVSplitter1, "field 'vwVSplitter1'");
    target.flwJobOpps = Utils.findRequiredViewAsType(source, R.id.flwJobOpps, "field 'flwJobOpps'", FlowLayout.class);
    target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
    target.btnApplyJob = Utils.findRequiredViewAsType(source, R.id.btnApplyJob, "field 'btnApplyJob'", ShButton.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", ShButton.class);
    target.conlProject = Utils.findRequiredViewAsType(source, R.id.conlProject, "field 'conlProject'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AdJobOpportunitiesListView.ViewHolder target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the views can be released while the holder lives on. The holder
    // must not be bound or used after this.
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
    target.conlProject = null;
  }
}
