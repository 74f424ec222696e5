/*
 * Wires CustomDialogCancelationReason to its inflated content: the constructor finds eight
 * required views by id and stores them on the dialog, then routes clicks on the send and cancel
 * buttons to onViewClicked. Unbind nulls every bound field and detaches both click listeners. A
 * binding instance can be unbound only once.
 */
package com.caldario.shaludeh.ui.createWebsite;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.RadioButton;

public class CustomDialogCancelationReason_ViewBinding implements Unbinder {
  public CustomDialogCancelationReason target;

  public View btnSendView;

  public View btnCancelView;

  public CustomDialogCancelationReason_ViewBinding(final CustomDialogCancelationReason target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if its id is missing or the view has a
    // different type.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.rdoDontUnderstant = Utils.findRequiredViewAsType(source, R.id.rdo_dont_understant, "field 'rdoDontUnderstant'", RadioButton.class);
    target.rdoCancelFromPurchase = Utils.findRequiredViewAsType(source, R.id.rdo_cancel_from_purchase, "field 'rdoCancelFromPurchase'", RadioButton.class);
    target.rdoOtherProblem = Utils.findRequiredViewAsType(source, R.id.rdo_other_problem, "field 'rdoOtherProblem'", RadioButton.class);
    target.txtPhoneNum = Utils.findRequiredViewAsType(source, R.id.txt_phone_num, "field 'txtPhoneNum'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", EditText.class);
    // The send button is both a field and a click source, so it is found untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShButton.class);
    // The raw view is kept so unbind can remove the listener after the dialog's field is nulled.
    btnSendView = view;
    // Repeat clicks arriving in quick succession are dropped, so a double tap on send calls the
    // callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ShButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogCancelationReason target = this.target;
    // A second unbind call fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.rdoDontUnderstant = null;
    target.rdoCancelFromPurchase = null;
    target.rdoOtherProblem = null;
    target.txtPhoneNum = null;
    target.txtDescription = null;
    target.btnSend = null;
    target.btnCancel = null;

    // Detaching the listeners drops the views' references to the dialog held by the anonymous
    // listener classes.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
