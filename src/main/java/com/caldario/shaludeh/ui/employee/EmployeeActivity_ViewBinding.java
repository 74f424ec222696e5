/*
 * Binds EmployeeActivity's list and add button by id from the root view and forwards add-button
 * clicks to onViewClicked, undoing both on unbind. A missing id throws IllegalStateException
 * naming the field during construction.
 */
package com.caldario.shaludeh.ui.employee;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class EmployeeActivity_ViewBinding implements Unbinder {
  public EmployeeActivity target;

  /**
   * Kept so unbind can still reach the button to detach its listener after the target's field is
   * set to null.
   */
  public View btnAddEmployeeView;

  public EmployeeActivity_ViewBinding(final EmployeeActivity target, View source) {
    this.target = target;

    View view;
    target.atvEmployee = Utils.findRequiredViewAsType(source, R.id.atv_employee, "field 'atvEmployee'", AutoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_employee, "field 'btnAddEmployee' and method 'onViewClicked'");
    target.btnAddEmployee = Utils.castView(view, R.id.btn_add_employee, "field 'btnAddEmployee'", Button.class);
    btnAddEmployeeView = view;
    // The debounced listener passes the clicked view, which onViewClicked checks by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvEmployee = null;
    target.btnAddEmployee = null;

    btnAddEmployeeView.setOnClickListener(null);
    btnAddEmployeeView = null;
  }
}
