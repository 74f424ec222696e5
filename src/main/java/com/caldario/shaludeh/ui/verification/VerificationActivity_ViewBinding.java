/*
 * Binds VerificationActivity's fields to views in the layout by id and sends clicks on the resend
 * label and the check button to onViewClicked. The constructor sets every field and listener;
 * unbind reverses this once and clears the activity's references.
 */
package com.caldario.shaludeh.ui.verification;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.Button;

public class VerificationActivity_ViewBinding implements Unbinder {
  public VerificationActivity target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  public View resendActCodeView;

  public View checkActCodeView;

  /**
   * Each required lookup fails if its id is missing from source or has the wrong type, naming the
   * field in the error.
   */
  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    target.txtActCode = Utils.findRequiredViewAsType(source, R.id.txtActCode, "field 'txtActCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lblResendActCode, "field 'lblResendActCode' and method 'onViewClicked'");
    target.lblResendActCode = Utils.castView(view, R.id.lblResendActCode, "field 'lblResendActCode'", TextView.class);
    resendActCodeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheckActCode, "field 'btnCheckActCode' and method 'onViewClicked'");
    target.btnCheckActCode = Utils.castView(view, R.id.btnCheckActCode, "field 'btnCheckActCode'", Button.class);
    checkActCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtVerificationTitle = Utils.findRequiredViewAsType(source, R.id.txtVerificationTitle, "field 'txtVerificationTitle'", TextView.class);
    target.txtVerificationBody = Utils.findRequiredViewAsType(source, R.id.txtVerificationBody, "field 'txtVerificationBody'", TextView.class);
    target.frmTimer = Utils.findRequiredViewAsType(source, R.id.frmTimer, "field 'frmTimer'", TextView.class);
    target.lblOpenEmailProvider = Utils.findRequiredViewAsType(source, R.id.lblOpenEmailProvider, "field 'lblOpenEmailProvider'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtActCode = null;
    target.lblResendActCode = null;
    target.btnCheckActCode = null;
    target.txtVerificationTitle = null;
    target.txtVerificationBody = null;
    target.frmTimer = null;
    target.lblOpenEmailProvider = null;

    resendActCodeView.setOnClickListener(null);
    resendActCodeView = null;
    checkActCodeView.setOnClickListener(null);
    checkActCodeView = null;
  }
}
