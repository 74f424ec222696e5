/*
 * Generated ButterKnife binding that fills the five views of a followee row holder from its
 * inflated item view, and clears them on unbind.
 */
package com.caldario.shaludeh.ui.follow.fragFollowee;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.ImageView;

public class AdFolloweeList$ViewHolder_ViewBinding implements Unbinder {
  public AdFolloweeList.ViewHolder target;

  /**
   * Each lookup throws if list_item_followee lacks that id or holds a view of another type, so the
   * layout and the holder's field types must agree.
   */
  public AdFolloweeList$ViewHolder_ViewBinding(AdFolloweeList.ViewHolder target, View source) {
    this.target = target;

    target.imgFollowAvatar = Utils.findRequiredViewAsType(source, R.id.imgFollowAvatar, "field 'imgFollowAvatar'", AvatarImageView.class);
    target.lblFollowName = Utils.findRequiredViewAsType(source, R.id.lblFollowName, "field 'lblFollowName'", TextView.class);
    target.lblFollowDesc = Utils.findRequiredViewAsType(source, R.id.lblFollowDesc, "field 'lblFollowDesc'", TextView.class);
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.imgChat, "field 'imgChat'", ImageView.class);
    target.imgScoring = Utils.findRequiredViewAsType(source, R.id.imgScoring, "field 'imgScoring'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdFolloweeList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFollowAvatar = null;
    target.lblFollowName = null;
    target.lblFollowDesc = null;
    target.imgChat = null;
    target.imgScoring = null;
  }
}
