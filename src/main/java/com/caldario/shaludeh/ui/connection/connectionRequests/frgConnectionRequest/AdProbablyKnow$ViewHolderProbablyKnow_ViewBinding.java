/*
 * Fills a suggestion row holder's six view fields from its item view by id and nulls them on
 * unbind; each lookup throws when the id is absent or the view has another class. Unlike the
 * request row's buttons, imgRequestConnection is the platform ImageView.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdProbablyKnow$ViewHolderProbablyKnow_ViewBinding implements Unbinder {
  public AdProbablyKnow.ViewHolderProbablyKnow target;

  @UiThread
  public AdProbablyKnow$ViewHolderProbablyKnow_ViewBinding(
      AdProbablyKnow.ViewHolderProbablyKnow target, View source) {
    this.target = target;

    // Same ids as the request row, so this row layout must define them too.
    target.imgSenderAvatar = Utils.findRequiredViewAsType(source, R.id.img_sender_profile, "field 'imgSenderAvatar'", AvatarImageView.class);
    target.lblRequesterFullName = Utils.findRequiredViewAsType(source, R.id.lbl_requester_full_name, "field 'lblRequesterFullName'", TextView.class);
    target.lblRequesterStatusText = Utils.findRequiredViewAsType(source, R.id.lbl_requester_status_text, "field 'lblRequesterStatusText'", TextView.class);
    target.lblMutualFriends = Utils.findRequiredViewAsType(source, R.id.lbl_mutual_friends, "field 'lblMutualFriends'", TextView.class);
    target.imgRequestConnection = Utils.findRequiredViewAsType(source, R.id.img_request_connection, "field 'imgRequestConnection'", ImageView.class);
    // The card whose click the adapter forwards to the avatar.
    target.crdProbablyKnow = Utils.findRequiredViewAsType(source, R.id.crd_probably_know, "field 'crdProbablyKnow'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdProbablyKnow.ViewHolderProbablyKnow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.imgSenderAvatar = null;
    target.lblRequesterFullName = null;
    target.lblRequesterStatusText = null;
    target.lblMutualFriends = null;
    target.imgRequestConnection = null;
    target.crdProbablyKnow = null;
  }
}
