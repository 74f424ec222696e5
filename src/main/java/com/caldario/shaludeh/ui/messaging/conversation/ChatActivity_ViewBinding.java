/*
 * Fills ChatActivity's toolbar, list, input, send button and avatar from the given view, and
 * routes clicks on the send and close buttons to onViewClicked through debouncing listeners. Both
 * clickable views are kept in fields so that unbind can remove their listeners as well as null the
 * activity's fields. A missing or wrongly typed required view throws during construction.
 */
package com.caldario.shaludeh.ui.messaging.conversation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class ChatActivity_ViewBinding implements Unbinder {
  public ChatActivity target;

  public View imgSendView;
  public View closeView;

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.atvConversation = Utils.findRequiredViewAsType(source, R.id.atv_conversation, "field 'atvConversation'", AutoLoadingView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", EditText.class);
    View view;
    // The send button is first found as a plain View because it is both a field and a click
    // source; castView then checks that it is the expected ImageView type.
    view = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = Utils.castView(view, R.id.img_send, "field 'imgSend'", ImageView.class);
    imgSendView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgSenderAvatar = Utils.findRequiredViewAsType(source, R.id.img_sender_avatar, "field 'imgSenderAvatar'", AvatarImageView.class);
    // The close button has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.atvConversation = null;
    target.txtMessage = null;
    target.imgSend = null;
    target.imgSenderAvatar = null;

    // The listeners are removed through the stored views, because the close button has no field on
    // the target.
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
