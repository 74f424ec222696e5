/*
 * Binds the avatar and name views of an AdFollowerAndConnectionList$ViewHolder from the row and
 * sets them back to null in unbind. A missing id or a wrong view class makes the constructor
 * throw. unbind clears target first, so calling it twice throws IllegalStateException.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFollowerAndConnectionList$ViewHolder_ViewBinding implements Unbinder {
  public AdFollowerAndConnectionList$ViewHolder target;

  public AdFollowerAndConnectionList$ViewHolder_ViewBinding(
      AdFollowerAndConnectionList$ViewHolder target, View source) {
    this.target = target;

    target.imgFollowerAvatar = Utils.findRequiredViewAsType(source, R.id.imgFollowerAvatar, "field 'imgFollowerAvatar'", AvatarImageView.class);
    target.lblFollowerName = Utils.findRequiredViewAsType(source, R.id.lblFollowerName, "field 'lblFollowerName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdFollowerAndConnectionList$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFollowerAvatar = null;
    target.lblFollowerName = null;
  }
}
