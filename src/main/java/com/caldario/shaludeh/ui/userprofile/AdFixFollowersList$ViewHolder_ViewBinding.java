/*
 * Fills the three AdFixFollowersList$ViewHolder fields from the row view and clears them again in
 * unbind. Each lookup throws when its id is missing or the view has another class. target marks
 * whether the binding is live, so unbind works once and a second call throws.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFixFollowersList$ViewHolder_ViewBinding implements Unbinder {
  public AdFixFollowersList$ViewHolder target;

  public AdFixFollowersList$ViewHolder_ViewBinding(AdFixFollowersList$ViewHolder target,
      View source) {
    this.target = target;

    target.imgFollowIcon = Utils.findRequiredViewAsType(source, R.id.imgFollowIcon, "field 'imgFollowIcon'", AvatarImageView.class);
    target.lblFollowName = Utils.findRequiredViewAsType(source, R.id.lblFollowName, "field 'lblFollowName'", TextView.class);
    target.lblStatus = Utils.findRequiredViewAsType(source, R.id.lblStatus, "field 'lblStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AdFixFollowersList$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFollowIcon = null;
    target.lblFollowName = null;
    target.lblStatus = null;
  }
}
