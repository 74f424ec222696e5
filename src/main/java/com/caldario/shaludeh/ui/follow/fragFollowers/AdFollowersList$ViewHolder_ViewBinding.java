/*
 * Fills the five view fields of AdFollowersList.ViewHolder from a row's root view and clears them
 * again. ButterKnife.bind in the holder's constructor pairs the holder with this class. unbind may
 * succeed only once, because a second call throws.
 */
package com.caldario.shaludeh.ui.follow.fragFollowers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.ImageView;

public class AdFollowersList$ViewHolder_ViewBinding implements Unbinder {
  public AdFollowersList.ViewHolder target;

  public AdFollowersList$ViewHolder_ViewBinding(AdFollowersList.ViewHolder target, View source) {
    this.target = target;

    // Every field is required: a row layout that lacks one of these ids, or has a view of another
    // type there, makes binding fail before the holder can be used.
    target.imgFollowAvatar = Utils.findRequiredViewAsType(source, R.id.imgFollowAvatar, "field 'imgFollowAvatar'", AvatarImageView.class);
    target.lblFollowName = Utils.findRequiredViewAsType(source, R.id.lblFollowName, "field 'lblFollowName'", TextView.class);
    target.lblFollowDesc = Utils.findRequiredViewAsType(source, R.id.lblFollowDesc, "field 'lblFollowDesc'", TextView.class);
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.imgChat, "field 'imgChat'", ImageView.class);
    target.imgScoring = Utils.findRequiredViewAsType(source, R.id.imgScoring, "field 'imgScoring'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdFollowersList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means the null check above catches a repeated unbind before any field
    // is touched.
    this.target = null;

    target.imgFollowAvatar = null;
    target.lblFollowName = null;
    target.lblFollowDesc = null;
    target.imgChat = null;
    target.imgScoring = null;
  }
}
