/*
 * Connects a LoginActivity to its inflated layout. The constructor finds each required view under
 * the source view, casts it to the field's declared type and stores it on the activity. Seven of
 * these views also get a click listener that forwards to the activity's onViewClicked. This class
 * keeps its own reference to each clickable view, so unbind can still detach those listeners after
 * the activity's fields are cleared. unbind may run only once.
 */
package com.caldario.shaludeh.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.textInputLayout.CustomTextInputLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a later call knows the
   * bindings were already cleared.
   */
  public LoginActivity target;

  /**
   * Each view field below holds one clickable view, so unbind can remove its listener even after
   * the matching activity field has been nulled.
   */
  public View viewLblRegister;

  public View viewLblForgetPassword;

  public View viewBtnWithEmail;

  public View viewBtnWithMobile;

  public View viewBtnLogin;

  public View viewCrdLoginGoogle;

  public View viewCrdLoginLinkedin;

  /**
   * Every lookup is required. If an id is missing from source, or the view found is not of the
   * expected class, ButterKnife throws an IllegalStateException whose message includes the quoted
   * description, and the activity is left partly bound.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.lblRegister, "field 'lblRegister' and method 'onViewClicked'");
    target.lblRegister = Utils.castView(view, R.id.lblRegister, "field 'lblRegister'", TextView.class);
    viewLblRegister = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in a single call, and no extra
    // reference to them is kept here.
    target.lnrLinks = Utils.findRequiredViewAsType(source, R.id.lnrLinks, "field 'lnrLinks'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.rltHeader = Utils.findRequiredViewAsType(source, R.id.rltHeader, "field 'rltHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lblForgetPassword, "field 'lblForgetPassword' and method 'onViewClicked'");
    target.lblForgetPassword = Utils.castView(view, R.id.lblForgetPassword, "field 'lblForgetPassword'", TextView.class);
    viewLblForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtEmailOrMobile = Utils.findRequiredViewAsType(source, R.id.txtEmailOrMobile, "field 'txtEmailOrMobile'", EditText.class);
    target.inpEmailOrMobile = Utils.findRequiredViewAsType(source, R.id.inpEmailOrMobile, "field 'inpEmailOrMobile'", CustomTextInputLayout.class);
    target.rltMain = Utils.findRequiredViewAsType(source, R.id.rltMain, "field 'rltMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnWithEmail, "field 'btnWithEmail' and method 'onViewClicked'");
    target.btnWithEmail = Utils.castView(view, R.id.btnWithEmail, "field 'btnWithEmail'", Button.class);
    viewBtnWithEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWithMobile, "field 'btnWithMobile' and method 'onViewClicked'");
    target.btnWithMobile = Utils.castView(view, R.id.btnWithMobile, "field 'btnWithMobile'", Button.class);
    viewBtnWithMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    // The login button is cast to ShButton, not to the material Button used for the two mode
    // buttons above.
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", ShButton.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lnrEditBox = Utils.findRequiredViewAsType(source, R.id.lnrEditBox, "field 'lnrEditBox'", ConstraintLayout.class);
    // The two social login cards are bound like the buttons, each with its own listener.
    view = Utils.findRequiredView(source, R.id.crdLoginGoogle, "field 'crdLoginGoogle' and method 'onViewClicked'");
    target.crdLoginGoogle = Utils.castView(view, R.id.crdLoginGoogle, "field 'crdLoginGoogle'", CardView.class);
    viewCrdLoginGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.crdLoginLinkedin, "field 'crdLoginLinkedin' and method 'onViewClicked'");
    target.crdLoginLinkedin = Utils.castView(view, R.id.crdLoginLinkedin, "field 'crdLoginLinkedin'", CardView.class);
    viewCrdLoginLinkedin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    target.chbLoginWithPassword = Utils.findRequiredViewAsType(source, R.id.chbLoginWithPassword, "field 'chbLoginWithPassword'", CheckBox.class);
    target.inpPassword = Utils.findRequiredViewAsType(source, R.id.inpPassword, "field 'inpPassword'", CustomTextInputLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading target into a local first lets the check and the clear happen before any field work,
    // so a second call fails with no side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views.
    target.lblRegister = null;
    target.lnrLinks = null;
    target.imgLogo = null;
    target.rltHeader = null;
    target.lblForgetPassword = null;
    target.txtEmailOrMobile = null;
    target.inpEmailOrMobile = null;
    target.rltMain = null;
    target.btnWithEmail = null;
    target.btnWithMobile = null;
    target.btnLogin = null;
    target.lnrEditBox = null;
    target.crdLoginGoogle = null;
    target.crdLoginLinkedin = null;
    target.txtPassword = null;
    target.chbLoginWithPassword = null;
    target.inpPassword = null;

    // Each anonymous listener holds the activity, so a listener left attached would keep the
    // activity reachable through its view.
    viewLblRegister.setOnClickListener(null);
    viewLblRegister = null;
    viewLblForgetPassword.setOnClickListener(null);
    viewLblForgetPassword = null;
    viewBtnWithEmail.setOnClickListener(null);
    viewBtnWithEmail = null;
    viewBtnWithMobile.setOnClickListener(null);
    viewBtnWithMobile = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewCrdLoginGoogle.setOnClickListener(null);
    viewCrdLoginGoogle = null;
    viewCrdLoginLinkedin.setOnClickListener(null);
    viewCrdLoginLinkedin = null;
  }
}
