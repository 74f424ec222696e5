/*
 * Binds the four views of the add-customer dialog from a source view into the dialog's public
 * fields and clears them on unbind. Each lookup throws if its id is missing or has the wrong type.
 * A second unbind throws, because the target is nulled first.
 */
package com.caldario.shaludeh.ui.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class CustomDialogCustomer_ViewBinding implements Unbinder {
  public CustomDialogCustomer target;

  public CustomDialogCustomer_ViewBinding(CustomDialogCustomer target, View source) {
    this.target = target;

    // The auto-complete is checked only against its raw class, so its AutoCompleteResult type
    // argument is not verified here.
    target.aclSearchUserAndCompany = Utils.findRequiredViewAsType(source, R.id.acl_search_user_and_company, "field 'aclSearchUserAndCompany'", AutoCompleteWithLoader.class);
    target.btnAddCustomer = Utils.findRequiredViewAsType(source, R.id.btn_addCustomer, "field 'btnAddCustomer'", ShButton.class);
    target.circleImgCustomer = Utils.findRequiredViewAsType(source, R.id.circle_img_customer, "field 'circleImgCustomer'", CircularImageView.class);
    target.fabImagePicker = Utils.findRequiredViewAsType(source, R.id.fab_image_picker, "field 'fabImagePicker'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    CustomDialogCustomer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aclSearchUserAndCompany = null;
    target.btnAddCustomer = null;
    target.circleImgCustomer = null;
    target.fabImagePicker = null;
  }
}
