/*
 * Finds each view of one customer row inside the given source view and stores it in the matching
 * public field of an AdCustomer.ViewHolder, then clears those fields on unbind. The holder's
 * fields are filled only after the constructor returns, and each binding can be unbound only once.
 */
package com.caldario.shaludeh.ui.customer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.ImageView;

public class AdCustomer$ViewHolder_ViewBinding implements Unbinder {
  public AdCustomer.ViewHolder target;

  public AdCustomer$ViewHolder_ViewBinding(AdCustomer.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so Utils.findRequiredViewAsType throws as soon as an id is missing
    // from source or names a view of another class. A layout lacking any of these ids fails here
    // rather than later with a null field.
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.avatarCustomer = Utils.findRequiredViewAsType(source, R.id.avatar_customer, "field 'avatarCustomer'", AvatarImageView.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_customer_name, "field 'txtCustomerName'", TextView.class);
    target.txtCustomerStatusText = Utils.findRequiredViewAsType(source, R.id.txt_customer_status_text, "field 'txtCustomerStatusText'", TextView.class);
    // imgMove uses the platform ImageView, while deleteIcon above uses the material widget
    // ImageView that has the same simple name.
    target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", android.widget.ImageView.class);
    target.btnEditCustomer = Utils.findRequiredViewAsType(source, R.id.btn_edit_customer, "field 'btnEditCustomer'", ShButton.class);
    target.btnRemoveCustomer = Utils.findRequiredViewAsType(source, R.id.btn_remove_customer, "field 'btnRemoveCustomer'", ShButton.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second unbind call then meets the null check and throws instead of clearing again.
    AdCustomer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteIcon = null;
    target.viewBackground = null;
    target.avatarCustomer = null;
    target.txtCustomerName = null;
    target.txtCustomerStatusText = null;
    target.imgMove = null;
    target.btnEditCustomer = null;
    target.btnRemoveCustomer = null;
    target.viewForeground = null;
  }
}
