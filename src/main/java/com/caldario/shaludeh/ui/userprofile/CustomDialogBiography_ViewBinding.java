/*
 * Binds CustomDialogBiography to its views. Three text fields are looked up in the source view,
 * and the submit button's clicks go to onClick with the clicked view, which the dialog switches on
 * by id. unbind clears the fields, detaches the listener and drops the button reference.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;

public class CustomDialogBiography_ViewBinding implements Unbinder {
  public CustomDialogBiography target;

  public View viewBtnSubmit;

  public CustomDialogBiography_ViewBinding(final CustomDialogBiography target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtBiography = Utils.findRequiredViewAsType(source, R.id.txtBiography, "field 'txtBiography'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogBiography target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtStatus = null;
    target.txtBiography = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
