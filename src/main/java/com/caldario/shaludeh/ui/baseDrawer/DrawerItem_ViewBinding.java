/*
 * Fills the badge, label and icon fields of a DrawerItem from a view and clears them on unbind. It
 * keeps its target so that unbind can reach the fields.
 */
package com.caldario.shaludeh.ui.baseDrawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class DrawerItem_ViewBinding implements Unbinder {
  public DrawerItem target;

  public DrawerItem_ViewBinding(DrawerItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view has a different class.
    target.lblDrawerMessagesBadge = Utils.findRequiredViewAsType(source, R.id.lbl_drawer_messages_badge, "field 'lblDrawerMessagesBadge'", TextView.class);
    target.tvDrawerItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_drawer_item_label, "field 'tvDrawerItemLabel'", TextView.class);
    target.ivDrawerIcon = Utils.findRequiredViewAsType(source, R.id.iv_drawer_icon, "field 'ivDrawerIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawerItem target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblDrawerMessagesBadge = null;
    target.tvDrawerItemLabel = null;
    target.ivDrawerIcon = null;
  }
}
