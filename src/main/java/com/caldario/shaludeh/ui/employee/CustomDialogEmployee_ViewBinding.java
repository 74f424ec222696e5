/*
 * Connects the views of a CustomDialogEmployee to its fields and sends clicks on the add button
 * and both year fields to its onClick method, then undoes all of it on unbind. The constructor
 * looks up each view by id in the given root view and assigns it into the target. It also keeps
 * the three clickable views in its own fields, so unbind can detach their listeners after the
 * target's references are cleared. The constructor runs once before unbind, and unbind may run
 * only once.
 */
package com.caldario.shaludeh.ui.employee;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;

public class CustomDialogEmployee_ViewBinding implements Unbinder {
  public CustomDialogEmployee target;

  /**
   * These clickable views are held here as plain View, because unbind clears their listeners after
   * the target's typed fields are already null.
   */
  public View btnAddEmployeeView;

  public View txtToYearView;

  public View txtFromYearView;

  public CustomDialogEmployee_ViewBinding(CustomDialogEmployee target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source. A layout lacking any of these ids therefore fails at binding time rather than
    // later through a null field.
    target.aclUsers = Utils.findRequiredViewAsType(source, R.id.acl_users, "field 'aclUsers'", AutoCompleteWithLoader.class);
    target.aclJobPosition = Utils.findRequiredViewAsType(source, R.id.acl_job_position, "field 'aclJobPosition'", AutoCompleteWithLoader.class);
    view = Utils.findRequiredView(source, R.id.btn_add_employee, "field 'btnAddEmployee' and method 'onClick'");
    target.btnAddEmployee = Utils.castView(view, R.id.btn_add_employee, "field 'btnAddEmployee'", ShButton.class);
    btnAddEmployeeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap reaches onClick once. All three views
    // share one onClick and pass it the clicked view, so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_to_year, "field 'txtToYear' and method 'onClick'");
    target.txtToYear = Utils.castView(view, R.id.txt_to_year, "field 'txtToYear'", EditText.class);
    txtToYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_from_year, "field 'txtFromYear' and method 'onClick'");
    target.txtFromYear = Utils.castView(view, R.id.txt_from_year, "field 'txtFromYear'", EditText.class);
    txtFromYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chbPresent = Utils.findRequiredViewAsType(source, R.id.chb_present, "field 'chbPresent'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CustomDialogEmployee target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aclUsers = null;
    target.aclJobPosition = null;
    target.btnAddEmployee = null;
    target.txtToYear = null;
    target.txtFromYear = null;
    target.chbPresent = null;

    // Each anonymous listener holds the constructor's target, so removing the listeners drops the
    // views' last link back to the dialog.
    btnAddEmployeeView.setOnClickListener(null);
    btnAddEmployeeView = null;
    txtToYearView.setOnClickListener(null);
    txtToYearView = null;
    txtFromYearView.setOnClickListener(null);
    txtFromYearView = null;
  }
}
