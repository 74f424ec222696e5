/*
 * ButterKnife binding for AdJobHunting's row holder. The constructor finds nine required views in
 * the inflated row and assigns them to the holder's fields, and unbind nulls them all. unbind can
 * run only once.
 */
package com.caldario.shaludeh.ui.jobHunting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import org.apmem.tools.layouts.FlowLayout;

public class AdJobHunting$ViewHolderAddedJobHunting_ViewBinding implements Unbinder {
  public AdJobHunting.ViewHolderAddedJobHunting target;

  public AdJobHunting$ViewHolderAddedJobHunting_ViewBinding(AdJobHunting.ViewHolderAddedJobHunting target,
      View source) {
    this.target = target;

    // Any missing id or wrong view type throws here, so the row layout must contain all nine views
    // with the types shown.
    target.flwProvince = Utils.findRequiredViewAsType(source, R.id.flwProvince, "field 'flwProvince'", FlowLayout.class);
    target.flwJobType = Utils.findRequiredViewAsType(source, R.id.flwJobType, "field 'flwJobType'", FlowLayout.class);
    target.flwJobs = Utils.findRequiredViewAsType(source, R.id.flwJobs, "field 'flwJobs'", FlowLayout.class);
    target.conlProject = Utils.findRequiredViewAsType(source, R.id.conlProject, "field 'conlProject'", RippleConstraintLayout.class);
    // The two splitters are bound as plain View, so no cast is checked for them.
    target.vwVSplitter1 = Utils.findRequiredView(source, R.id.vwVSplitter1, "field 'vwVSplitter1'");
    target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
    target.btnObserveProfile = Utils.findRequiredViewAsType(source, R.id.btnObserveProfile, "field 'btnObserveProfile'", ShButton.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", ShButton.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", ShButton.class);
  }

  @Override
  public void unbind() {
    AdJobHunting.ViewHolderAddedJobHunting target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    // Clearing the fields afterwards lets the holder drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flwProvince = null;
    target.flwJobType = null;
    target.flwJobs = null;
    target.conlProject = null;
    target.vwVSplitter1 = null;
    target.vwVSplitter2 = null;
    target.btnObserveProfile = null;
    target.btnEdit = null;
    target.btnRemove = null;
  }
}
