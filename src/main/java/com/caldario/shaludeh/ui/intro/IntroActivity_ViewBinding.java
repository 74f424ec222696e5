/*
 * Binds IntroActivity's views for ButterKnife. The constructor looks up each required view in
 * source, stores it on target, and routes clicks on the register and login buttons to
 * openRegisterActivity and openLoginActivity. unbind undoes all of this and may run only once.
 */
package com.caldario.shaludeh.ui.intro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.Button;

public class IntroActivity_ViewBinding implements Unbinder {
  public IntroActivity target;

  /**
   * Kept apart from target's fields so that unbind can still remove the listener after
   * target.btnRegister has been nulled.
   */
  public View btnRegisterView;

  public View btnLoginView;

  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source or the view has another type,
    // so a layout that lacks any of these views fails at bind time.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.lblGuestMode = Utils.findRequiredViewAsType(source, R.id.lblGuestMode, "field 'lblGuestMode'", TextView.class);
    target.txtLabelImaster = Utils.findRequiredViewAsType(source, R.id.txtLabelImaster, "field 'txtLabelImaster'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'openRegisterActivity'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // DebouncingOnClickListener ignores a click that arrives before its debounce has reset, which
    // keeps a quick double tap from starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openRegisterActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'openLoginActivity'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLoginActivity();
      }
    });
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.lblGuestMode = null;
    target.txtLabelImaster = null;
    target.btnRegister = null;
    target.btnLogin = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
