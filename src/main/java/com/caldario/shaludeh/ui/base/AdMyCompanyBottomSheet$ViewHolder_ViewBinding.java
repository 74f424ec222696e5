/*
 * Binds the avatar, name and radio button of a company row holder to their views when constructed,
 * and unbind() clears them again so the holder stops referencing the row's views.
 */
package com.caldario.shaludeh.ui.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.RadioButton;

public class AdMyCompanyBottomSheet$ViewHolder_ViewBinding implements Unbinder {
  public AdMyCompanyBottomSheet.ViewHolder target;

  public AdMyCompanyBottomSheet$ViewHolder_ViewBinding(AdMyCompanyBottomSheet.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, so a
    // layout change fails here rather than later.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AvatarImageView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
    target.rdoButton = Utils.findRequiredViewAsType(source, R.id.rdoButton, "field 'rdoButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AdMyCompanyBottomSheet.ViewHolder target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.lblName = null;
    target.rdoButton = null;
  }
}
