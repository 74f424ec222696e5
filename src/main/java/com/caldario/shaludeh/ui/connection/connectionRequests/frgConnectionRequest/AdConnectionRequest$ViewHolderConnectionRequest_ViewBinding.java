/*
 * Fills a connection-request row holder's eight view fields from its item view by id and nulls
 * them all on unbind. Each lookup throws if the id is missing or the view is of another class, so
 * the row layout must keep every id listed here.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.ImageView;

public class AdConnectionRequest$ViewHolderConnectionRequest_ViewBinding implements Unbinder {
  public AdConnectionRequest.ViewHolderConnectionRequest target;

  @UiThread
  public AdConnectionRequest$ViewHolderConnectionRequest_ViewBinding(AdConnectionRequest.ViewHolderConnectionRequest target,
      View source) {
    this.target = target;

    target.imgSenderAvatar = Utils.findRequiredViewAsType(source, R.id.img_sender_profile, "field 'imgSenderAvatar'", AvatarImageView.class);
    target.lblRequesterFullName = Utils.findRequiredViewAsType(source, R.id.lbl_requester_full_name, "field 'lblRequesterFullName'", TextView.class);
    target.lblRequesterStatusText = Utils.findRequiredViewAsType(source, R.id.lbl_requester_status_text, "field 'lblRequesterStatusText'", TextView.class);
    target.txtNumMutualFriends = Utils.findRequiredViewAsType(source, R.id.txt_num_mutual_friends, "field 'txtNumMutualFriends'", TextView.class);
    // The accept and reject buttons are the material-widget ImageView, not the platform one; these
    // two fields receive the adapter's accept and reject click handlers.
    target.imgAcceptRequest = Utils.findRequiredViewAsType(source, R.id.img_confirm, "field 'imgAcceptRequest'", ImageView.class);
    target.imgRejectRequest = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'imgRejectRequest'", ImageView.class);
    target.lblMutualFriends = Utils.findRequiredViewAsType(source, R.id.lbl_mutual_friends, "field 'lblMutualFriends'", TextView.class);
    // The card whose background the adapter recolors for the highlighted sender and whose click it
    // forwards to the avatar.
    target.crdFriendRequest = Utils.findRequiredViewAsType(source, R.id.crd_friend_request, "field 'crdFriendRequest'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdConnectionRequest.ViewHolderConnectionRequest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.imgSenderAvatar = null;
    target.lblRequesterFullName = null;
    target.lblRequesterStatusText = null;
    target.txtNumMutualFriends = null;
    target.imgAcceptRequest = null;
    target.imgRejectRequest = null;
    target.lblMutualFriends = null;
    target.crdFriendRequest = null;
  }
}
