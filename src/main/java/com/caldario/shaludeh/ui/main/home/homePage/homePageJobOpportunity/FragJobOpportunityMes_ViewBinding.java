/*
 * Connects FragJobOpportunityMes to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's fields, and routes clicks on btnEmpty and btnSetting to
 * onViewClicked; unbind reverses this and may run only once.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ProgressView;

import org.apmem.tools.layouts.FlowLayout;

public class FragJobOpportunityMes_ViewBinding implements Unbinder {
    /**
     * Holds the target and both clickable views so unbind can null the fields and clear the
     * listeners.
     */
    public FragJobOpportunityMes target;

    public View viewBtnEmpty;

    public View viewBtnSetting;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source or the
     * view has the wrong type, so the layout must define all eight ids.
     */
    public FragJobOpportunityMes_ViewBinding(FragJobOpportunityMes target, View source) {
        this.target = target;

        View view;
        target.atvAutoComplete = Utils.findRequiredViewAsType(source, R.id.atvAutoComplete, "field 'atvAutoComplete'", AutoLoadingView.class);
        view = Utils.findRequiredView(source, R.id.btnEmpty, "field 'btnEmpty' and method 'onViewClicked'");
        target.btnEmpty = Utils.castView(view, R.id.btnEmpty, "field 'btnEmpty'", ImageButton.class);
        viewBtnEmpty = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSetting, "field 'btnSetting' and method 'onViewClicked'");
        target.btnSetting = Utils.castView(view, R.id.btnSetting, "field 'btnSetting'", ImageButton.class);
        viewBtnSetting = view;
        // setupViews later replaces this listener with its own click listener on btnSetting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_JobOpp_mes, "field 'progressBar'", ProgressView.class);
        target.flwFilter = Utils.findRequiredViewAsType(source, R.id.flwFilter, "field 'flwFilter'", FlowLayout.class);
        target.imgCurrentUser = Utils.findRequiredViewAsType(source, R.id.imgCurrentUser, "field 'imgCurrentUser'", AvatarImageView.class);
        target.txtShareYourJobOpportunity = Utils.findRequiredViewAsType(source, R.id.txtShareYourJobOpportunity, "field 'txtShareYourJobOpportunity'", EditText.class);
    }

    @Override
    public void unbind() {
        FragJobOpportunityMes target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvAutoComplete = null;
        target.btnEmpty = null;
        target.txtSearch = null;
        target.btnSetting = null;
        target.progressBar = null;
        target.flwFilter = null;
        target.imgCurrentUser = null;
        target.txtShareYourJobOpportunity = null;

        // Listeners are removed through the kept view references because the fragment's fields
        // were already nulled above.
        viewBtnEmpty.setOnClickListener(null);
        viewBtnEmpty = null;
        viewBtnSetting.setOnClickListener(null);
        viewBtnSetting = null;
    }
}
