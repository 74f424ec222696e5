/*
 * Wires CustomDialogPortfolio's annotated fields to views found in the given source view and
 * routes clicks on five of them into its onViewClicked. Construction stores each clickable view in
 * a field of its own alongside the dialog's typed field. unbind reverses both steps, nulling the
 * dialog's fields and detaching the listeners, and may run only once.
 */
package com.caldario.shaludeh.ui.portfolioItem;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;

import io.codetail.widget.RevealFrameLayout;

public class CustomDialogPortfolio_ViewBinding implements Unbinder {
  public CustomDialogPortfolio target;

  /**
   * Kept so unbind can remove the listener from the image view; the next three fields and
   * cnlInstaImport serve the same purpose for their views.
   */
  public View avatarClickView;

  public View fabClickView;

  public View fromYearClickView;

  public View submitClickView;

  /**
   * Shares a name with the dialog's field but holds this binding's own reference to the import
   * row, used only for listener removal.
   */
  public View cnlInstaImport;

  public CustomDialogPortfolio_ViewBinding(final CustomDialogPortfolio target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are split so the untyped view can be stored for unbind. A missing id
    // or a wrong type throws during construction.
    view = Utils.findRequiredView(source, R.id.circleImgCustomer, "field 'circleImgCustomer' and method 'onViewClicked'");
    target.circleImgCustomer = Utils.castView(view, R.id.circleImgCustomer, "field 'circleImgCustomer'", ImageView.class);
    avatarClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, and onViewClicked picks its action by that view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabImagePicker, "field 'fabImagePicker' and method 'onViewClicked'");
    target.fabImagePicker = Utils.castView(view, R.id.fabImagePicker, "field 'fabImagePicker'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling need no stored reference, only the typed field on the dialog.
    target.frmAvatar = Utils.findRequiredViewAsType(source, R.id.frmAvatar, "field 'frmAvatar'", FrameLayout.class);
    target.lblPortfolio = Utils.findRequiredViewAsType(source, R.id.lblPortfolio, "field 'lblPortfolio'", TextView.class);
    target.txtPortfolio = Utils.findRequiredViewAsType(source, R.id.txtPortfolio, "field 'txtPortfolio'", TextInputEditText.class);
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.textContainer, "field 'textContainer'", TextInputLayout.class);
    target.lblDescriptionPortfolio = Utils.findRequiredViewAsType(source, R.id.lblDescriptionPortfolio, "field 'lblDescriptionPortfolio'", TextView.class);
    target.txtDescriptionPortfolio = Utils.findRequiredViewAsType(source, R.id.txtDescriptionPortfolio, "field 'txtDescriptionPortfolio'", TextInputEditText.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'textDescription'", TextInputLayout.class);
    // setupViews also puts a focus listener on this field. This click listener covers taps while
    // the field already has focus.
    view = Utils.findRequiredView(source, R.id.txtFromYear, "field 'txtFromYear' and method 'onViewClicked'");
    target.txtFromYear = Utils.castView(view, R.id.txtFromYear, "field 'txtFromYear'", EditText.class);
    fromYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iptFromYear = Utils.findRequiredViewAsType(source, R.id.iptFromYear, "field 'iptFromYear'", TextInputLayout.class);
    target.txtToYear = Utils.findRequiredViewAsType(source, R.id.txtToYear, "field 'txtToYear'", EditText.class);
    target.chbPresent = Utils.findRequiredViewAsType(source, R.id.chbPresent, "field 'chbPresent'", CheckBox.class);
    target.gud = Utils.findRequiredViewAsType(source, R.id.gud, "field 'gud'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.btnAddPortfolio, "field 'btnAddPortfolio' and method 'onViewClicked'");
    target.btnAddPortfolio = Utils.castView(view, R.id.btnAddPortfolio, "field 'btnAddPortfolio'", ShButton.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.frmContent = Utils.findRequiredViewAsType(source, R.id.frmContent, "field 'frmContent'", FrameLayout.class);
    target.rootDialog = Utils.findRequiredViewAsType(source, R.id.rootDialog, "field 'rootDialog'", RevealFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cnlInstaImport, "field 'cnlInstaImport' and method 'onViewClicked'");
    target.cnlInstaImport = Utils.castView(view, R.id.cnlInstaImport, "field 'cnlInstaImport'", RippleConstraintLayout.class);
    cnlInstaImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogPortfolio target = this.target;
    // Reading target into a local first lets the field be nulled and still clear the dialog's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImgCustomer = null;
    target.fabImagePicker = null;
    target.frmAvatar = null;
    target.lblPortfolio = null;
    target.txtPortfolio = null;
    target.textContainer = null;
    target.lblDescriptionPortfolio = null;
    target.txtDescriptionPortfolio = null;
    target.textDescription = null;
    target.txtFromYear = null;
    target.iptFromYear = null;
    target.txtToYear = null;
    target.chbPresent = null;
    target.gud = null;
    target.btnAddPortfolio = null;
    target.frmContent = null;
    target.rootDialog = null;
    target.cnlInstaImport = null;

    // Listeners are removed through the stored views because the dialog's own fields were just set
    // to null.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    fabClickView.setOnClickListener(null);
    fabClickView = null;
    fromYearClickView.setOnClickListener(null);
    fromYearClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    cnlInstaImport.setOnClickListener(null);
    cnlInstaImport = null;
  }
}
