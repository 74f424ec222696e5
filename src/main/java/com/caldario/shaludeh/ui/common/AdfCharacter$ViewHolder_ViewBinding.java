/*
 * Looks up the three row views of an AdfCharacter$ViewHolder in a given view and stores them in
 * the holder's fields; unbind later clears them so the holder no longer refers to those views.
 */
package com.caldario.shaludeh.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdfCharacter$ViewHolder_ViewBinding implements Unbinder {
  public AdfCharacter$ViewHolder target;

  public AdfCharacter$ViewHolder_ViewBinding(AdfCharacter$ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", AvatarImageView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lblName'", TextView.class);
    target.lblSubTitle = Utils.findRequiredViewAsType(source, R.id.lbl_subTitle, "field 'lblSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AdfCharacter$ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.lblName = null;
    target.lblSubTitle = null;
  }
}
