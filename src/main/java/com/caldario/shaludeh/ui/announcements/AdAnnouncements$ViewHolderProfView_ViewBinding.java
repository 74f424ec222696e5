/*
 * Binds the four viewer avatars and the show-all button of a ViewHolderProfView after the parent
 * binds the shared thumbnail, title, subtitle, time and root views. unbind nulls the five extra
 * fields and then lets the parent clear the shared ones. A second unbind throws.
 */
package com.caldario.shaludeh.ui.announcements;

import android.view.View;

import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class AdAnnouncements$ViewHolderProfView_ViewBinding extends AdAnnouncements$BaseAnnouncementHolder_ViewBinding {
    public AdAnnouncements.ViewHolderProfView target;

    public AdAnnouncements$ViewHolderProfView_ViewBinding(AdAnnouncements.ViewHolderProfView target, View source) {
        super(target, source);

        this.target = target;

        // The avatars are looked up from 4 down to 1. The order has no effect because each lookup
        // is independent, but all four ids must exist in the layout.
        target.imgProfileViewer4 = Utils.findRequiredViewAsType(source, R.id.imgProfileViewer4, "field 'imgProfileViewer4'", AvatarImageView.class);
        target.imgProfileViewer3 = Utils.findRequiredViewAsType(source, R.id.imgProfileViewer3, "field 'imgProfileViewer3'", AvatarImageView.class);
        target.imgProfileViewer2 = Utils.findRequiredViewAsType(source, R.id.imgProfileViewer2, "field 'imgProfileViewer2'", AvatarImageView.class);
        target.imgProfileViewer1 = Utils.findRequiredViewAsType(source, R.id.imgProfileViewer1, "field 'imgProfileViewer1'", AvatarImageView.class);
        // Required by type, so the view with this id must be an ShButton or a subclass of it.
        target.btnShowAllProfileViewers = Utils.findRequiredViewAsType(source, R.id.btnShowAllProfileViewers, "field 'btnShowAllProfileViewers'", ShButton.class);
    }

    @Override
    public void unbind() {
        AdAnnouncements.ViewHolderProfView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgProfileViewer4 = null;
        target.imgProfileViewer3 = null;
        target.imgProfileViewer2 = null;
        target.imgProfileViewer1 = null;
        target.btnShowAllProfileViewers = null;

        super.unbind();
    }
}
