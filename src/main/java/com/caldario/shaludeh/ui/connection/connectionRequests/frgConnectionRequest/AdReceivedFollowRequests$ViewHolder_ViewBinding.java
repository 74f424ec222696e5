/*
 * Binds the five views of a follow-request row to the fields of
 * AdReceivedFollowRequests.ViewHolder, and clears them again on unbind. The constructor looks up
 * each view by id inside source. unbind nulls the same fields and can succeed only once for each
 * binding object.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

public class AdReceivedFollowRequests$ViewHolder_ViewBinding implements Unbinder {
  public AdReceivedFollowRequests.ViewHolder target;

  public AdReceivedFollowRequests$ViewHolder_ViewBinding(AdReceivedFollowRequests.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the message names the field.
    target.imgFollowIcon = Utils.findRequiredViewAsType(source, R.id.imgFollowIcon, "field 'imgFollowIcon'", AvatarImageView.class);
    target.lblFollowName = Utils.findRequiredViewAsType(source, R.id.lblFollowName, "field 'lblFollowName'", TextView.class);
    target.fabDoFollow = Utils.findRequiredViewAsType(source, R.id.fabDoFollow, "field 'fabDoFollow'", FloatingActionButton.class);
    target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkableLayout, "field 'checkableLayout'", CheckableLayout.class);
    target.frmSuggestion = Utils.findRequiredViewAsType(source, R.id.frmSuggestion, "field 'frmSuggestion'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdReceivedFollowRequests.ViewHolder target = this.target;
    // A second call finds target already null and throws, so clearing twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer points at
    // the holder.
    this.target = null;

    target.imgFollowIcon = null;
    target.lblFollowName = null;
    target.fabDoFollow = null;
    target.checkableLayout = null;
    target.frmSuggestion = null;
  }
}
