/*
 * Looks up each view of a comment row in the given item view by its id and stores it in the
 * matching public field of the holder; unbind later clears those seven fields again. The binding
 * keeps the holder in target, and unbind can succeed only once, because it nulls target before it
 * clears the fields.
 */
package com.caldario.shaludeh.ui.comments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;

public class AdPostDetailComment$ViewHolder_ViewBinding implements Unbinder {
    public AdPostDetailComment.ViewHolder target;

    public AdPostDetailComment$ViewHolder_ViewBinding(AdPostDetailComment.ViewHolder target, View source) {
        this.target = target;

        // Throws if the id has no view in source or the view is not of the requested type; the
        // quoted text names the field in that error.
        target.imgCommenterAvatar = Utils.findRequiredViewAsType(source, R.id.img_commenter_avatar, "field 'imgCommenterAvatar'", AvatarImageView.class);
        target.txtCommenterName = Utils.findRequiredViewAsType(source, R.id.txt_commenter_name, "field 'txtCommenterName'", TextView.class);
        target.txtSendTime = Utils.findRequiredViewAsType(source, R.id.txt_send_time, "field 'txtSendTime'", TextView.class);
        target.txtCommenterDesc = Utils.findRequiredViewAsType(source, R.id.txt_commenter_desc, "field 'txtCommenterDesc'", TextView.class);
        target.txtCommentText = Utils.findRequiredViewAsType(source, R.id.txt_comment_text, "field 'txtCommentText'", TextView.class);
        target.vwVSplitterComment = Utils.findRequiredView(source, R.id.vw_v_splitter_comment, "field 'vwVSplitterComment'");
        target.ddMenuComment = Utils.findRequiredViewAsType(source, R.id.dd_menu_comment, "field 'ddMenuComment'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        AdPostDetailComment.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCommenterAvatar = null;
        target.txtCommenterName = null;
        target.txtSendTime = null;
        target.txtCommenterDesc = null;
        target.txtCommentText = null;
        target.vwVSplitterComment = null;
        target.ddMenuComment = null;
    }
}
