/*
 * Connects an AdFollowRequests$ViewHolder to the views under a given root and later disconnects
 * it. The constructor looks up the avatar, name label and follow button by id and stores them in
 * the holder's fields. unbind clears those fields and forgets the holder, so it can succeed once
 * per binding.
 */
package com.caldario.shaludeh.ui.follow.fragFollowers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFollowRequests$ViewHolder_ViewBinding implements Unbinder {
  public AdFollowRequests$ViewHolder target;

  public AdFollowRequests$ViewHolder_ViewBinding(AdFollowRequests$ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if source has no view with that id or the view has another type,
    // and the quoted field name appears in the error.
    target.imgFollowIcon = Utils.findRequiredViewAsType(source, R.id.imgFollowIcon, "field 'imgFollowIcon'", AvatarImageView.class);
    target.lblFollowName = Utils.findRequiredViewAsType(source, R.id.lblFollowName, "field 'lblFollowName'", TextView.class);
    target.fabDoFollow = Utils.findRequiredViewAsType(source, R.id.fabDoFollow, "field 'fabDoFollow'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AdFollowRequests$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind hit the check above and throw.
    this.target = null;

    target.imgFollowIcon = null;
    target.lblFollowName = null;
    target.fabDoFollow = null;
  }
}
