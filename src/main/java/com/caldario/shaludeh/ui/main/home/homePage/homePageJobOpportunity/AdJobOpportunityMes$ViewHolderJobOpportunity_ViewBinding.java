/*
 * Connects a ViewHolderJobOpportunity to the views of its inflated row. The constructor looks up
 * each required id under the source view and stores the view, cast to the expected type, in the
 * matching public field of the holder. unbind later clears all those fields. It runs when the
 * holder calls ButterKnife.bind. unbind may run only once per instance, because it drops its own
 * target reference before clearing anything.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity;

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

public class AdJobOpportunityMes$ViewHolderJobOpportunity_ViewBinding implements Unbinder {
  public AdJobOpportunityMes.ViewHolderJobOpportunity target;

  public AdJobOpportunityMes$ViewHolderJobOpportunity_ViewBinding(
      AdJobOpportunityMes.ViewHolderJobOpportunity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is absent from the row layout or the view has another type. A layout change that drops or
    // retypes any of these ids therefore fails when the holder is created, not later when a row is
    // bound.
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
    // The two splitters are held as plain View fields, so they are fetched without a type check,
    // only a presence check.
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
    AdJobOpportunityMes.ViewHolderJobOpportunity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching the fields is what makes any later call hit the check
    // above.
    this.target = null;

    // Nulling every field releases the row's views from the holder; code that reads the holder
    // after unbind sees null fields.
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
