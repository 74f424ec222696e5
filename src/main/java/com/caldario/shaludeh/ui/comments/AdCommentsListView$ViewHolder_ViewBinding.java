/*
 * Connects each view of an inflated comment row to the matching public field of
 * AdCommentsListView.ViewHolder, and later clears those fields. The constructor resolves every
 * view by its resource id inside the given row and writes it straight into the holder. unbind
 * reads the held target, nulls it, then nulls each field the constructor set. A binding can be
 * cleared only once, because the nulled target is what marks a repeated call.
 */
package com.caldario.shaludeh.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.RippleConstraintLayout;

/**
 * Butter Knife's bind call on a ViewHolder finds this class by name for that holder type, so its
 * name and the constructor's parameter list have to stay as they are.
 */
public class AdCommentsListView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  public AdCommentsListView.ViewHolder target;

  /**
   * source is the row's root view. Each lookup throws IllegalStateException, quoting the field
   * text passed with it, when the id isn't found under source. The typed lookups also throw when
   * the view found is not of the requested class. A throw part-way leaves the fields before it
   * assigned.
   */
  public AdCommentsListView$ViewHolder_ViewBinding(AdCommentsListView.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCommenterAvatar = Utils.findRequiredViewAsType(source, R.id.imgCommenterAvatar, "field 'imgCommenterAvatar'", AvatarImageView.class);
    target.lblCommenterName = Utils.findRequiredViewAsType(source, R.id.lblCommenterName, "field 'lblCommenterName'", TextView.class);
    target.imgvSendTimeClock = Utils.findRequiredViewAsType(source, R.id.imgvSendTimeClock, "field 'imgvSendTimeClock'", ImageView.class);
    target.lblSendTime = Utils.findRequiredViewAsType(source, R.id.lblSendTime, "field 'lblSendTime'", TextView.class);
    target.lblCommenterDesc = Utils.findRequiredViewAsType(source, R.id.lblCommenterDesc, "field 'lblCommenterDesc'", TextView.class);
    target.lblCommentText = Utils.findRequiredViewAsType(source, R.id.lblCommentText, "field 'lblCommentText'", TextView.class);
    target.imgCommentLike = Utils.findRequiredViewAsType(source, R.id.imgCommentLike, "field 'imgCommentLike'", ImageView.class);
    target.lblCommentLikesCount = Utils.findRequiredViewAsType(source, R.id.lblCommentLikesCount, "field 'lblCommentLikesCount'", TextView.class);
    target.imgCommentDisLike = Utils.findRequiredViewAsType(source, R.id.imgCommentDisLike, "field 'imgCommentDisLike'", ImageView.class);
    target.lblCommentlnrDisLikeCount = Utils.findRequiredViewAsType(source, R.id.lblCommentlnrDisLikeCount, "field 'lblCommentlnrDisLikeCount'", TextView.class);
    target.ddMenuComment = Utils.findRequiredViewAsType(source, R.id.ddMenuComment, "field 'ddMenuComment'", DropDownMenu.class);
    target.imgCommentReplierAvatar = Utils.findRequiredViewAsType(source, R.id.imgCommentReplierAvatar, "field 'imgCommentReplierAvatar'", AvatarImageView.class);
    target.lblCommentReplierName = Utils.findRequiredViewAsType(source, R.id.lblCommentReplierName, "field 'lblCommentReplierName'", TextView.class);
    target.lblCommentReplySendTime = Utils.findRequiredViewAsType(source, R.id.lblCommentReplySendTime, "field 'lblCommentReplySendTime'", TextView.class);
    target.lblCommentReplierDesc = Utils.findRequiredViewAsType(source, R.id.lblCommentReplierDesc, "field 'lblCommentReplierDesc'", TextView.class);
    target.lblCommentReplyText = Utils.findRequiredViewAsType(source, R.id.lblCommentReplyText, "field 'lblCommentReplyText'", TextView.class);
    target.imgReplyCommentLike = Utils.findRequiredViewAsType(source, R.id.imgReplyCommentLike, "field 'imgReplyCommentLike'", ImageView.class);
    target.lblReplyCommentLikesCount = Utils.findRequiredViewAsType(source, R.id.lblReplyCommentLikesCount, "field 'lblReplyCommentLikesCount'", TextView.class);
    target.imgReplyCommentDisLike = Utils.findRequiredViewAsType(source, R.id.imgReplyCommentDisLike, "field 'imgReplyCommentDisLike'", ImageView.class);
    target.lblReplyCommentDisLikesCount = Utils.findRequiredViewAsType(source, R.id.lblReplyCommentDisLikesCount, "field 'lblReplyCommentDisLikesCount'", TextView.class);
    target.conContinarCommentReplyer = Utils.findRequiredViewAsType(source, R.id.conContinarCommentReplyer, "field 'conContinarCommentReplyer'", ConstraintLayout.class);
    // This lookup takes no class because the field is a plain View, so any view with this id is
    // accepted without a type check.
    target.vwVSplitterReply = Utils.findRequiredView(source, R.id.vwVSplitterReply, "field 'vwVSplitterReply'");
    target.lblViewPointTitle = Utils.findRequiredViewAsType(source, R.id.lblViewPointTitle, "field 'lblViewPointTitle'", TextView.class);
    target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkableLayout, "field 'checkableLayout'", CheckableLayout.class);
    target.groupComment = Utils.findRequiredViewAsType(source, R.id.groupComment, "field 'groupComment'", Group.class);
    target.groupReply = Utils.findRequiredViewAsType(source, R.id.groupReply, "field 'groupReply'", Group.class);
    target.ddMenuReplyComment = Utils.findRequiredViewAsType(source, R.id.ddMenuReplyComment, "field 'ddMenuReplyComment'", DropDownMenu.class);
    target.txtReply = Utils.findRequiredViewAsType(source, R.id.txtReply, "field 'txtReply'", TextView.class);
    target.imgreply = Utils.findRequiredViewAsType(source, R.id.imgreply, "field 'imgreply'", ImageView.class);
    target.ripConlReply = Utils.findRequiredViewAsType(source, R.id.ripConlReply, "field 'ripConlReply'", RippleConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AdCommentsListView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here. A field bound there but left out of
    // this list keeps its view referenced after unbind.
    target.imgCommenterAvatar = null;
    target.lblCommenterName = null;
    target.imgvSendTimeClock = null;
    target.lblSendTime = null;
    target.lblCommenterDesc = null;
    target.lblCommentText = null;
    target.imgCommentLike = null;
    target.lblCommentLikesCount = null;
    target.imgCommentDisLike = null;
    target.lblCommentlnrDisLikeCount = null;
    target.ddMenuComment = null;
    target.imgCommentReplierAvatar = null;
    target.lblCommentReplierName = null;
    target.lblCommentReplySendTime = null;
    target.lblCommentReplierDesc = null;
    target.lblCommentReplyText = null;
    target.imgReplyCommentLike = null;
    target.lblReplyCommentLikesCount = null;
    target.imgReplyCommentDisLike = null;
    target.lblReplyCommentDisLikesCount = null;
    target.conContinarCommentReplyer = null;
    target.vwVSplitterReply = null;
    target.lblViewPointTitle = null;
    target.checkableLayout = null;
    target.groupComment = null;
    target.groupReply = null;
    target.ddMenuReplyComment = null;
    target.txtReply = null;
    target.imgreply = null;
    target.ripConlReply = null;
  }
}
