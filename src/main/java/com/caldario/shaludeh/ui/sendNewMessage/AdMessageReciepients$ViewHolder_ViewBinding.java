/*
 * Binds the five row views of an AdMessageReciepients.ViewHolder from its item view and clears
 * them again. ButterKnife.bind in the ViewHolder constructor finds this class by name and runs the
 * constructor. unbind works once: after it, target is null and a second call throws.
 */
package com.caldario.shaludeh.ui.sendNewMessage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

public class AdMessageReciepients$ViewHolder_ViewBinding
        implements Unbinder
{
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    public AdMessageReciepients.ViewHolder target;

    public AdMessageReciepients$ViewHolder_ViewBinding(AdMessageReciepients.ViewHolder target, View source)
    {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws, with the quoted
        // field name in the message, so a bad row layout fails when it is bound rather than later.
        target.imgRecipientAvatar = Utils.findRequiredViewAsType(source, R.id.img_recipient_avatar, "field 'imgRecipientAvatar'", AvatarImageView.class);
        target.lblRecipientName = Utils.findRequiredViewAsType(source, R.id.lbl_recipient_name, "field 'lblRecipientName'", TextView.class);
        target.lblRecipientDesc = Utils.findRequiredViewAsType(source, R.id.lbl_recipient_desc, "field 'lblRecipientDesc'", TextView.class);
        target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkableLayout, "field 'checkableLayout'", CheckableLayout.class);
        target.fabAddItem = Utils.findRequiredViewAsType(source, R.id.fabAddItem, "field 'fabAddItem'", FloatingActionButton.class);
    }

    @Override
    public void unbind()
    {
        AdMessageReciepients.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the holder's references to the row's views.
        target.imgRecipientAvatar = null;
        target.lblRecipientName = null;
        target.lblRecipientDesc = null;
        target.checkableLayout = null;
        target.fabAddItem = null;

        this.target = null;
    }
}
