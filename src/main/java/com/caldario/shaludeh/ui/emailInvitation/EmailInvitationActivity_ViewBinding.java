package com.caldario.shaludeh.ui.emailInvitation;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.familiarContactListView.FamiliarContactListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

/**
 * Binds the seven views of the email invitation screen and routes clicks on the submit button to
 * onViewClicked.
 */
public class EmailInvitationActivity_ViewBinding implements Unbinder {
  public EmailInvitationActivity activityTarget;

  /**
   * The submit button is kept so unbind can remove its listener.
   */
  public View viewSubmit;

  public EmailInvitationActivity_ViewBinding(final EmailInvitationActivity target, View source) {
    this.activityTarget = target;

    View view;
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.atvContactList = Utils.findRequiredViewAsType(source, R.id.atv_contact_list, "field 'atvContactList'", AutoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShButton.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.colToolbasr = Utils.findRequiredViewAsType(source, R.id.col_toolbasr, "field 'colToolbasr'", CollapsingToolbarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.familiarMemberList = Utils.findRequiredViewAsType(source, R.id.familiarMemberList, "field 'familiarMemberList'", FamiliarContactListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
  }

  @Override
  public void unbind() {
    EmailInvitationActivity target = this.activityTarget;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activityTarget = null;

    target.appbarlayout = null;
    target.atvContactList = null;
    target.btnSubmit = null;
    target.colToolbasr = null;
    target.coordinatorLayout = null;
    target.familiarMemberList = null;
    target.toolbar = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
