/*
 * Fills an AdFamiliarEmailContact.ViewHolder's avatar and name fields from a row view and clears
 * them on unbind, which may run only once. A missing id or a view of the wrong type fails during
 * lookup in the constructor.
 */
package com.caldario.shaludeh.ui.emailInvitation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFamiliarEmailContact$ViewHolder_ViewBinding implements Unbinder {
    public AdFamiliarEmailContact.ViewHolder target;

    public AdFamiliarEmailContact$ViewHolder_ViewBinding(AdFamiliarEmailContact.ViewHolder target, View source) {
        this.target = target;
        target.imgFriendIcon = Utils.findRequiredViewAsType(source, R.id.img_friend_icon, "field 'imgFriendIcon'", AvatarImageView.class);
        target.lblFriendName = Utils.findRequiredViewAsType(source, R.id.lbl_friend_name, "field 'lblFriendName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdFamiliarEmailContact.ViewHolder target = this.target;
        // A second unbind throws because the first nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgFriendIcon = null;
        target.lblFriendName = null;
    }
}
