/*
 * Fills the activity's eight bound view fields and routes clicks on the add button and the user
 * button to onViewClicked; unbind undoes all of this. Each lookup throws if its id is missing,
 * naming the field (and, for the clickable views, the method) in the message. Clicks pass through
 * DebouncingOnClickListener, which ignores clicks arriving in quick succession.
 */
package com.caldario.shaludeh.ui.jobOpportunities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.CompoundTintableTextView;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class JobOpportunitiesActivity_ViewBinding implements Unbinder {
  public JobOpportunitiesActivity target;

  /**
   * Held only so unbind can remove this view's click listener after the target's fields are
   * nulled.
   */
  public View addJobOpportunitiesView;

  public View currentUserView;

  public JobOpportunitiesActivity_ViewBinding(final JobOpportunitiesActivity target,
      View source) {
    this.target = target;

    // view is reused for both clickable lookups, because each needs the raw View for its listener
    // as well as the cast field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.atvJobOpps = Utils.findRequiredViewAsType(source, R.id.atv_job_opps, "field 'atvJobOpps'", AutoLoadingView.class);
    // findRequiredView returns a plain View for the listener; castView then checks that it is a
    // Button before assigning the field.
    view = Utils.findRequiredView(source, R.id.btn_add_job_opportunities, "field 'btnAddJobOpportunities' and method 'onViewClicked'");
    target.btnAddJobOpportunities = Utils.castView(view, R.id.btn_add_job_opportunities, "field 'btnAddJobOpportunities'", Button.class);
    addJobOpportunitiesView = view;
    // The anonymous listener holds target, so removing it in unbind is what releases that
    // reference from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.avrSelectiveProfile = Utils.findRequiredViewAsType(source, R.id.avr_selective_profile, "field 'avrSelectiveProfile'", AvatarImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_current_user, "field 'btnCurrentUser' and method 'onViewClicked'");
    target.btnCurrentUser = Utils.castView(view, R.id.btn_current_user, "field 'btnCurrentUser'", CompoundTintableTextView.class);
    currentUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnlCurrentUser = Utils.findRequiredViewAsType(source, R.id.lnl_current_user, "field 'lnlCurrentUser'", LinearLayout.class);
    target.atvYourSuitableEmployee = Utils.findRequiredViewAsType(source, R.id.atv_your_suitable_employee, "field 'atvYourSuitableEmployee'", AutoLoadingView.class);
    target.lblYourSuitableEmployee = Utils.findRequiredViewAsType(source, R.id.lbl_your_suitable_employee, "field 'lblYourSuitableEmployee'", TextView.class);
  }

  @Override
  public void unbind() {
    JobOpportunitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.atvJobOpps = null;
    target.btnAddJobOpportunities = null;
    target.avrSelectiveProfile = null;
    target.btnCurrentUser = null;
    target.lnlCurrentUser = null;
    target.atvYourSuitableEmployee = null;
    target.lblYourSuitableEmployee = null;

    // Clearing the listeners stops clicks from reaching an unbound activity; the view fields are
    // then dropped.
    addJobOpportunitiesView.setOnClickListener(null);
    addJobOpportunitiesView = null;
    currentUserView.setOnClickListener(null);
    currentUserView = null;
  }
}
