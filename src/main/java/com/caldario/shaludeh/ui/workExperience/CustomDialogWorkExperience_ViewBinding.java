/*
 * Connects CustomDialogWorkExperience to its layout. The constructor looks up each bound view by
 * id and stores it in the dialog's fields, and forwards clicks on both date fields to the dialog's
 * onClick; unbind undoes all of this. Every lookup is required, so a layout missing one of these
 * ids fails at bind time rather than later.
 */
package com.caldario.shaludeh.ui.workExperience;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;

public class CustomDialogWorkExperience_ViewBinding implements Unbinder {
  public CustomDialogWorkExperience target;

  /**
   * Kept so that unbind can remove the click listeners.
   */
  public View txtFromYearView;

  public View txtToYearView;

  public CustomDialogWorkExperience_ViewBinding(CustomDialogWorkExperience target, View source) {
    this.target = target;

    target.aclJobTitle = Utils.findRequiredViewAsType(source, R.id.aclJobTitle5, "field 'aclJobTitle'", AutoCompleteWithLoader.class);
    target.aclComponyName = Utils.findRequiredViewAsType(source, R.id.aclCompanyName5, "field 'aclComponyName'", AutoCompleteWithLoader.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtToYear, "field 'txtToYear' and method 'onClick'");
    target.txtToYear = Utils.castView(view, R.id.txtToYear, "field 'txtToYear'", EditText.class);
    txtToYearView = view;
    // The debouncing listener filters taps that arrive in quick succession, so a burst of taps
    // opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFromYear, "field 'txtFromYear' and method 'onClick'");
    target.txtFromYear = Utils.castView(view, R.id.txtFromYear, "field 'txtFromYear'", EditText.class);
    txtFromYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.btnAddWorkHistory = Utils.findRequiredViewAsType(source, R.id.btnAddWorkHistory, "field 'btnAddWorkHistory'", ShButton.class);
    target.chbPresent = Utils.findRequiredViewAsType(source, R.id.chbPresent5, "field 'chbPresent'", CheckBox.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    CustomDialogWorkExperience target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aclJobTitle = null;
    target.aclComponyName = null;
    target.txtToYear = null;
    target.txtFromYear = null;
    target.btnAddWorkHistory = null;
    target.chbPresent = null;
    target.txtDescription = null;

    // Clearing the listeners means the views no longer hold a reference to the dialog.
    txtToYearView.setOnClickListener(null);
    txtToYearView = null;
    txtFromYearView.setOnClickListener(null);
    txtFromYearView = null;
  }
}
