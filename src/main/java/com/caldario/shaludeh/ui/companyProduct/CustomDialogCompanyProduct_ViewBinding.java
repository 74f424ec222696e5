/*
 * Connects a CustomDialogCompanyProduct to its layout. The constructor finds seven required views
 * in source and stores them in the target's fields. It also sends clicks on the image picker
 * button and the product button to the target's onViewClicked. unbind undoes this by nulling those
 * fields and removing both listeners, and it can run only once per binding.
 */
package com.caldario.shaludeh.ui.companyProduct;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class CustomDialogCompanyProduct_ViewBinding implements Unbinder {
  public CustomDialogCompanyProduct target;

  /**
   * The view is kept here, apart from the target's fields, so unbind can still reach it and remove
   * its click listener after those fields are nulled.
   */
  public View fabImagePickerView;

  public View btnCompanyProductView;

  public CustomDialogCompanyProduct_ViewBinding(CustomDialogCompanyProduct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found in source or the view has a different
    // type. The quoted text names the field in that error.
    target.circleImgCustomer = Utils.findRequiredViewAsType(source, R.id.circleImgCustomer, "field 'circleImgCustomer'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.fabImagePicker, "field 'fabImagePicker' and method 'onViewClicked'");
    target.fabImagePicker = Utils.castView(view, R.id.fabImagePicker, "field 'fabImagePicker'", FloatingActionButton.class);
    fabImagePickerView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTitleProduct = Utils.findRequiredViewAsType(source, R.id.txtTitleProduct, "field 'txtTitleProduct'", TextInputEditText.class);
    target.txtDescriptionProduct = Utils.findRequiredViewAsType(source, R.id.txtDescriptionProduct, "field 'txtDescriptionProduct'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnCompanyProduct, "field 'btnCompanyProduct' and method 'onViewClicked'");
    target.btnCompanyProduct = Utils.castView(view, R.id.btnCompanyProduct, "field 'btnCompanyProduct'", ShButton.class);
    btnCompanyProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lblProduct = Utils.findRequiredViewAsType(source, R.id.lblProduct, "field 'lblProduct'", TextView.class);
    target.lblDescriptionProduct = Utils.findRequiredViewAsType(source, R.id.lblDescriptionProduct, "field 'lblDescriptionProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDialogCompanyProduct target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImgCustomer = null;
    target.fabImagePicker = null;
    target.txtTitleProduct = null;
    target.txtDescriptionProduct = null;
    target.btnCompanyProduct = null;
    target.lblProduct = null;
    target.lblDescriptionProduct = null;

    fabImagePickerView.setOnClickListener(null);
    fabImagePickerView = null;
    btnCompanyProductView.setOnClickListener(null);
    btnCompanyProductView = null;
  }
}
