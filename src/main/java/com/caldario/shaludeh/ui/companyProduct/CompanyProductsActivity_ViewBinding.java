/*
 * Binds the product list view and the add button of a CompanyProductsActivity and routes button
 * clicks to its onViewClicked. The button view is kept in addProductView so unbind can remove the
 * click listener after clearing the activity's fields.
 */
package com.caldario.shaludeh.ui.companyProduct;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class CompanyProductsActivity_ViewBinding implements Unbinder {
  public CompanyProductsActivity target;

  public View addProductView;

  public CompanyProductsActivity_ViewBinding(CompanyProductsActivity target, View source) {
    this.target = target;

    View view;
    target.atvProducts = Utils.findRequiredViewAsType(source, R.id.atv_products, "field 'atvProducts'", AutoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_product, "field 'btnAddProduct' and method 'onViewClicked'");
    target.btnAddProduct = Utils.castView(view, R.id.btn_add_product, "field 'btnAddProduct'", Button.class);
    addProductView = view;
    // DebouncingOnClickListener filters out a click that comes right after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyProductsActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvProducts = null;
    target.btnAddProduct = null;

    addProductView.setOnClickListener(null);
    addProductView = null;
  }
}
