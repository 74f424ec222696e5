/*
 * Looks up six views of an AdPeopleYouMaybeKnowListView$ViewHolder row and stores them in the
 * holder, then sets them back to null in unbind. The binding keeps the holder in target. unbind
 * reads target, clears it, and only then clears the fields.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

public class AdPeopleYouMaybeKnowListView$ViewHolder_ViewBinding implements Unbinder {
  public AdPeopleYouMaybeKnowListView$ViewHolder target;

  public AdPeopleYouMaybeKnowListView$ViewHolder_ViewBinding(
      AdPeopleYouMaybeKnowListView$ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and each throws on a missing id or a wrong view class, so a
    // failing lookup leaves the later fields unset.
    target.imgFollowAvatar = Utils.findRequiredViewAsType(source, R.id.imgFollowAvatar, "field 'imgFollowAvatar'", AvatarImageView.class);
    target.lblFollowName = Utils.findRequiredViewAsType(source, R.id.lblFollowName, "field 'lblFollowName'", TextView.class);
    target.lblFollowDesc = Utils.findRequiredViewAsType(source, R.id.lblFollowDesc, "field 'lblFollowDesc'", TextView.class);
    target.fabConfirm = Utils.findRequiredViewAsType(source, R.id.fabConfirm, "field 'fabConfirm'", FloatingActionButton.class);
    target.rlFollower = Utils.findRequiredViewAsType(source, R.id.rlFollower, "field 'rlFollower'", ConstraintLayout.class);
    target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkable_layout, "field 'checkableLayout'", CheckableLayout.class);
  }

  @Override
  public void unbind() {
    AdPeopleYouMaybeKnowListView$ViewHolder target = this.target;
    // A null target means unbind has already run; throwing here keeps one binding from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFollowAvatar = null;
    target.lblFollowName = null;
    target.lblFollowDesc = null;
    target.fabConfirm = null;
    target.rlFollower = null;
    target.checkableLayout = null;
  }
}
