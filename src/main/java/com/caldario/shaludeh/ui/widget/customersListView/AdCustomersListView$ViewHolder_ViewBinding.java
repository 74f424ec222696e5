/*
 * Binds the four views of one customer card to a ViewHolder's fields and clears them on unbind.
 * ButterKnife.bind in the ViewHolder constructor leads here. Each id must exist in the card layout
 * with the stated type, or the lookup throws.
 */
package com.caldario.shaludeh.ui.widget.customersListView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.ShWidgets.ShImageView;

public class AdCustomersListView$ViewHolder_ViewBinding implements Unbinder {
  public AdCustomersListView.ViewHolder target;

  public AdCustomersListView$ViewHolder_ViewBinding(AdCustomersListView.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.imgCustomerAvatar, "field 'imgCustomerAvatar'", AvatarImageView.class);
    target.lblCustomerName = Utils.findRequiredViewAsType(source, R.id.lblCustomerName, "field 'lblCustomerName'", TextView.class);
    target.imgCustomerIsCertified = Utils.findRequiredViewAsType(source, R.id.imgCustomerIsCertified, "field 'imgCustomerIsCertified'", ShImageView.class);
    target.lblCustomerDesc = Utils.findRequiredViewAsType(source, R.id.lblCustomerDesc, "field 'lblCustomerDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AdCustomersListView.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so binding a Customer to this holder would
    // fail.
    target.imgCustomerAvatar = null;
    target.lblCustomerName = null;
    target.imgCustomerIsCertified = null;
    target.lblCustomerDesc = null;
  }
}
