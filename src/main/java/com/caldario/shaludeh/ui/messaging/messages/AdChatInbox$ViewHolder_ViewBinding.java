/*
 * Looks up seven child views of a chat-inbox list row from the row's root view and stores them on
 * the holder's fields, then clears those fields again on unbind. The constructor must run before
 * the holder reads its fields. unbind may run only once, because a second call finds target
 * already null and throws.
 */
package com.caldario.shaludeh.ui.messaging.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.RippleConstraintLayout;

public class AdChatInbox$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public AdChatInbox.ViewHolder target;

    public AdChatInbox$ViewHolder_ViewBinding(AdChatInbox.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with this id or the view is not of the given
        // class; the quoted text names the field in that error.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AvatarImageView.class);
        target.imgvSendTimeClock = Utils.findRequiredViewAsType(source, R.id.imgvSendTimeClock, "field 'imgvSendTimeClock'", ImageView.class);
        target.lblSendTime = Utils.findRequiredViewAsType(source, R.id.lblSendTime, "field 'lblSendTime'", TextView.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvAuthorName, "field 'tvAuthorName'", TextView.class);
        target.tvMessageBody = Utils.findRequiredViewAsType(source, R.id.tvMessageBody, "field 'tvMessageBody'", TextView.class);
        target.lblMessageCountBadge = Utils.findRequiredViewAsType(source, R.id.lblMessageCountBadge, "field 'lblMessageCountBadge'", TextView.class);
        target.constMain = Utils.findRequiredViewAsType(source, R.id.const_main, "field 'constMain'", RippleConstraintLayout.class);
    }

    @Override
    public void unbind() {
        AdChatInbox.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind stops at the check above instead
        // of running again.
        this.target = null;

        target.imgAvatar = null;
        target.imgvSendTimeClock = null;
        target.lblSendTime = null;
        target.tvAuthorName = null;
        target.tvMessageBody = null;
        target.lblMessageCountBadge = null;
        target.constMain = null;
    }
}
