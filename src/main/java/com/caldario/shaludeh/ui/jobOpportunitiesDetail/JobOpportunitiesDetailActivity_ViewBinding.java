/*
 * Connects the detail activity's view fields to views in the inflated hierarchy by id, and routes
 * apply-button taps to onViewClicked. The constructor looks up each required view, which fails if
 * the id is absent or the view has the wrong type. unbind reverses all of it once: it clears the
 * fields and the click listener, and a second call throws.
 */
package com.caldario.shaludeh.ui.jobOpportunitiesDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.caldario.shaludeh.R;
import com.rey.material.widget.Button;

import org.apmem.tools.layouts.FlowLayout;

public class JobOpportunitiesDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set to null on unbind, which is how a repeated unbind is detected.
     */
    public JobOpportunitiesDetailActivity target;
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    public View btnApplyView;

    public JobOpportunitiesDetailActivity_ViewBinding(final JobOpportunitiesDetailActivity target, View source) {
        this.target = target;

        View view;
        target.imgAppBAr = Utils.findRequiredViewAsType(source, R.id.img_appBAr, "field 'imgAppBAr'", ImageView.class);
        target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
        target.lblSendTime = Utils.findRequiredViewAsType(source, R.id.lbl_sendTime, "field 'lblSendTime'", TextView.class);
        target.txtToolbarCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_company_name, "field 'txtToolbarCompanyName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtJobPosition = Utils.findRequiredViewAsType(source, R.id.txt_job_position, "field 'txtJobPosition'", TextView.class);
        target.txtCompanyLocation = Utils.findRequiredViewAsType(source, R.id.txt_company_location, "field 'txtCompanyLocation'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txt_job_title, "field 'txtJobTitle'", TextView.class);
        // The button is looked up as a plain View first, so that one instance both gets cast into
        // the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
        btnApplyView = view;
        // The debouncing listener filters rapid repeat taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The splitters are typed as plain View, so no cast is needed.
        target.vwVSplitter1 = Utils.findRequiredView(source, R.id.vw_vSplitter1, "field 'vwVSplitter1'");
        target.flwJobOpps = Utils.findRequiredViewAsType(source, R.id.flw_jobOpps, "field 'flwJobOpps'", FlowLayout.class);
        target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vw_vSplitter2, "field 'vwVSplitter2'");
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        JobOpportunitiesDetailActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the activity holding no references into the view hierarchy.
        target.imgAppBAr = null;
        target.txtCompanyName = null;
        target.lblSendTime = null;
        target.txtToolbarCompanyName = null;
        target.toolbar = null;
        target.txtJobPosition = null;
        target.txtCompanyLocation = null;
        target.txtDescription = null;
        target.txtJobTitle = null;
        target.btnApply = null;
        target.vwVSplitter1 = null;
        target.flwJobOpps = null;
        target.vwVSplitter2 = null;
        target.appbar = null;

        // Removing the listener drops the button's reference to this binding and its activity.
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
    }
}
