/*
 * Connects a PrivacyPolicyActivity to its layout. The constructor looks up the order list, the
 * eleven section widgets and the two checkboxes by id into the activity's fields, and routes
 * save-button taps to onViewClicked. unbind nulls those fields, drops the save listener and clears
 * target, so calling it twice throws.
 */
package com.caldario.shaludeh.ui.privacyPolicy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.lineSepratorWithtext.PrivacyPolicyItemWidget;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.CheckBox;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check at the start of unbind relies on this.
   */
  public PrivacyPolicyActivity target;

  /**
   * The save button has no field on the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  public View viewSavePrivacy;

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is absent from source or the view is not of the requested class; the
    // quoted text names the field in that error.
    target.atvPriority = Utils.findRequiredViewAsType(source, R.id.atv_priority, "field 'atvPriority'", AutoLoadingView.class);
    target.ppiBio = Utils.findRequiredViewAsType(source, R.id.ppi_bio, "field 'ppiBio'", PrivacyPolicyItemWidget.class);
    target.ppiContactInfo = Utils.findRequiredViewAsType(source, R.id.ppi_contactInfo, "field 'ppiContactInfo'", PrivacyPolicyItemWidget.class);
    target.ppiSocialNetwork = Utils.findRequiredViewAsType(source, R.id.ppi_social_network, "field 'ppiSocialNetwork'", PrivacyPolicyItemWidget.class);
    target.ppiReview = Utils.findRequiredViewAsType(source, R.id.ppi_review, "field 'ppiReview'", PrivacyPolicyItemWidget.class);
    target.ppiEducation = Utils.findRequiredViewAsType(source, R.id.ppi_education, "field 'ppiEducation'", PrivacyPolicyItemWidget.class);
    target.ppiWorkHistory = Utils.findRequiredViewAsType(source, R.id.ppi_work_history, "field 'ppiWorkHistory'", PrivacyPolicyItemWidget.class);
    target.ppiSkill = Utils.findRequiredViewAsType(source, R.id.ppi_skill, "field 'ppiSkill'", PrivacyPolicyItemWidget.class);
    target.ppiInterest = Utils.findRequiredViewAsType(source, R.id.ppi_interest, "field 'ppiInterest'", PrivacyPolicyItemWidget.class);
    target.ppiDoc = Utils.findRequiredViewAsType(source, R.id.ppi_doc, "field 'ppiDoc'", PrivacyPolicyItemWidget.class);
    target.ppiRecent = Utils.findRequiredViewAsType(source, R.id.ppi_recent, "field 'ppiRecent'", PrivacyPolicyItemWidget.class);
    target.ppiJob = Utils.findRequiredViewAsType(source, R.id.ppi_job, "field 'ppiJob'", PrivacyPolicyItemWidget.class);
    target.chbConfirmFollowRequest = Utils.findRequiredViewAsType(source, R.id.chb_confirm_follow_request, "field 'chbConfirmFollowRequest'", CheckBox.class);
    target.chbShowEmptyField = Utils.findRequiredViewAsType(source, R.id.chb_show_empty_field, "field 'chbShowEmptyField'", CheckBox.class);
    // The message mentions only the method because the button is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.btn_save_privacy, "method 'onViewClicked'");
    viewSavePrivacy = view;
    // Taps pass through a debouncing listener and then reach onViewClicked with the button as
    // argument, where its id selects the save case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvPriority = null;
    target.ppiBio = null;
    target.ppiContactInfo = null;
    target.ppiSocialNetwork = null;
    target.ppiReview = null;
    target.ppiEducation = null;
    target.ppiWorkHistory = null;
    target.ppiSkill = null;
    target.ppiInterest = null;
    target.ppiDoc = null;
    target.ppiRecent = null;
    target.ppiJob = null;
    target.chbConfirmFollowRequest = null;
    target.chbShowEmptyField = null;

    // The listener is removed through the saved view, which is then dropped as well.
    viewSavePrivacy.setOnClickListener(null);
    viewSavePrivacy = null;
  }
}
