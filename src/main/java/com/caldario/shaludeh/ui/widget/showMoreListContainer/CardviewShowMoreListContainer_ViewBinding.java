/*
 * Binds CardviewShowMoreListContainer's seven view fields by id under the given root and clears
 * them on unbind; each field gets the type its declaration names, including the custom avatar and
 * tintable text views.
 */
package com.caldario.shaludeh.ui.widget.showMoreListContainer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CompoundTintableTextView;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class CardviewShowMoreListContainer_ViewBinding implements Unbinder {
  public CardviewShowMoreListContainer target;

  @UiThread
  public CardviewShowMoreListContainer_ViewBinding(CardviewShowMoreListContainer target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, so the layout must
    // supply all seven views with matching types.
    target.atvItems = Utils.findRequiredViewAsType(source, R.id.atv_items, "field 'atvItems'", AutoLoadingView.class);
    target.shmTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_show_more_list_title, "field 'shmTxtTitle'", TextView.class);
    target.lblShowAll = Utils.findRequiredViewAsType(source, R.id.lbl_show_all, "field 'lblShowAll'", TextView.class);
    target.btnInviteOthers = Utils.findRequiredViewAsType(source, R.id.btn_invite_others_showMoreListContainer, "field 'btnInviteOthers'", CompoundTintableTextView.class);
    target.imgSenderAvatar = Utils.findRequiredViewAsType(source, R.id.img_sender_avatar, "field 'imgSenderAvatar'", AvatarImageView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", EditText.class);
    // constSendComment is the row that loadAndBind either hides or fills, so it must exist even
    // when the comment row is never shown.
    target.constSendComment = Utils.findRequiredViewAsType(source, R.id.const_send_comment, "field 'constSendComment'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardviewShowMoreListContainer target = this.target;
    // Only the first unbind clears anything; later calls throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the card's methods and posted updates that read these fields must
    // not run.
    target.atvItems = null;
    target.shmTxtTitle = null;
    target.lblShowAll = null;
    target.btnInviteOthers = null;
    target.imgSenderAvatar = null;
    target.txtMessage = null;
    target.constSendComment = null;
  }
}
