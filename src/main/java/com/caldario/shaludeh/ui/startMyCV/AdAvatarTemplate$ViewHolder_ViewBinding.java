/*
 * Fills and clears the two view fields of AdAvatarTemplate$ViewHolder from the row's root view.
 */
package com.caldario.shaludeh.ui.startMyCV;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

public class AdAvatarTemplate$ViewHolder_ViewBinding implements Unbinder {
    public AdAvatarTemplate$ViewHolder target;

    /**
     * Both ids must exist in the row layout with the declared types, or the lookup throws.
     */
    public AdAvatarTemplate$ViewHolder_ViewBinding(AdAvatarTemplate$ViewHolder target, View source) {
        this.target = target;

        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AvatarImageView.class);
        target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkableLayout, "field 'checkableLayout'", CheckableLayout.class);
    }

    @Override
    public void unbind() {
        AdAvatarTemplate$ViewHolder target = this.target;
        // Guards against unbinding twice; the holder's fields are nulled only on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatar = null;
        target.checkableLayout = null;
    }
}
