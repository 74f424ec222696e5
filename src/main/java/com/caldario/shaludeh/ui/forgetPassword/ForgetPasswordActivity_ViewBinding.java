/*
 * Wires ForgetPasswordActivity's login-id field and reset button to views found in source, and
 * fails if either id is missing or holds a view of another type. unbind clears both fields once; a
 * repeated call throws because target is already null.
 */
package com.caldario.shaludeh.ui.forgetPassword;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.Button;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  public ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.txtLoginId = Utils.findRequiredViewAsType(source, R.id.txtLoginId, "field 'txtLoginId'", EditText.class);
    target.btnForgetPassword = Utils.findRequiredViewAsType(source, R.id.btnForgetPassword, "field 'btnForgetPassword'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLoginId = null;
    target.btnForgetPassword = null;
  }
}
