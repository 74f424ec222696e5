/*
 * Binds CustomerActivity's customer list and add button, and routes the button's clicks to
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener, and it
 * throws if called twice.
 */
package com.caldario.shaludeh.ui.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class CustomerActivity_ViewBinding implements Unbinder {
  public CustomerActivity target;

  /**
   * Kept so that unbind can detach the click listener from this same view.
   */
  public View addButtonView;

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    target.atvCustomer = Utils.findRequiredViewAsType(source, R.id.atv_customer, "field 'atvCustomer'", AutoLoadingView.class);
    View addButtonView;
    // The button is first found as a plain View so it can take the click listener, then cast for
    // the typed field.
    addButtonView = Utils.findRequiredView(source, R.id.btn_addCustomer, "field 'btnAddCustomer' and method 'onViewClicked'");
    target.btnAddCustomer = Utils.castView(addButtonView, R.id.btn_addCustomer, "field 'btnAddCustomer'", Button.class);
    this.addButtonView = addButtonView;
    addButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvCustomer = null;
    target.btnAddCustomer = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
