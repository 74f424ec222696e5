package com.caldario.shaludeh.ui.connection.invitation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.familiarContactListView.FamiliarContactListView;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

/**
 * Binds the five views of the phone contact invitation screen and routes clicks on the submit
 * button to onViewClicked.
 */
public class InvitationActivity_ViewBinding implements Unbinder {
  public InvitationActivity activityTarget;

  /**
   * The submit button is kept so unbind can remove its listener.
   */
  public View viewSubmit;

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.activityTarget = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    target.familiarMemberList = Utils.findRequiredViewAsType(source, R.id.familiarMemberList, "field 'familiarMemberList'", FamiliarContactListView.class);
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
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.activityTarget;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activityTarget = null;

    target.toolbar = null;
    target.txtSearch = null;
    target.familiarMemberList = null;
    target.atvContactList = null;
    target.btnSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
