/*
 * Finds the nine views of one job-hunting list row and stores them in the row holder's public
 * fields, then clears them again on unbind. The constructor looks up each view by id in the
 * inflated row and casts it to the field's type where one is given. unbind nulls the same nine
 * fields and drops the holder reference, so each binding can be cleared only once.
 */
package com.caldario.shaludeh.ui.jobHunting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import org.apmem.tools.layouts.FlowLayout;

public class AdJobHuntingListView$ViewHolderAddedJobHunting_ViewBinding implements Unbinder {
    public AdJobHuntingListView.ViewHolderAddedJobHunting target;

    public AdJobHuntingListView$ViewHolderAddedJobHunting_ViewBinding(AdJobHuntingListView.ViewHolderAddedJobHunting target, View source) {
        this.target = target;

        // The txv-named ids point to FlowLayouts. findRequiredViewAsType throws an exception that
        // names the field in the quoted text if the view is missing or has another type.
        target.flwProvince = Utils.findRequiredViewAsType(source, R.id.txvProvince, "field 'flwProvince'", FlowLayout.class);
        target.flwJobType = Utils.findRequiredViewAsType(source, R.id.txvJobType, "field 'flwJobType'", FlowLayout.class);
        target.flwJobs = Utils.findRequiredViewAsType(source, R.id.txvJobs, "field 'flwJobs'", FlowLayout.class);
        target.conlProject = Utils.findRequiredViewAsType(source, R.id.conlProject, "field 'conlProject'", RippleConstraintLayout.class);
        // The splitters are plain Views, so no cast is needed.
        target.vwVSplitter1 = Utils.findRequiredView(source, R.id.vwVSplitter1, "field 'vwVSplitter1'");
        target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
        target.btnApplyJob = Utils.findRequiredViewAsType(source, R.id.btnApplyJob, "field 'btnApplyJob'", ShButton.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", ShButton.class);
        target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", ShButton.class);
    }

    @Override
    public void unbind() {
        AdJobHuntingListView.ViewHolderAddedJobHunting target = this.target;
        // target is already null after the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flwProvince = null;
        target.flwJobType = null;
        target.flwJobs = null;
        target.conlProject = null;
        target.vwVSplitter1 = null;
        target.vwVSplitter2 = null;
        target.btnApplyJob = null;
        target.btnEdit = null;
        target.btnRemove = null;
    }
}
