/*
 * Binds a ViewHolderSystem's HTML body label, action button, ConstraintLayout and second HTML
 * label on top of the shared views bound by the parent. unbind clears these four fields first and
 * then calls the parent to clear the rest.
 */
package com.caldario.shaludeh.ui.announcements;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdAnnouncements$ViewHolderSystem_ViewBinding extends AdAnnouncements$BaseAnnouncementHolder_ViewBinding {
    public AdAnnouncements.ViewHolderSystem target;

    public AdAnnouncements$ViewHolderSystem_ViewBinding(AdAnnouncements.ViewHolderSystem target, View source) {
        super(target, source);

        this.target = target;

        // Must be an HtmlTextView, because the adapter calls setHtml on lblSystemAnnounceBody.
        target.lblSystemAnnounceBody = Utils.findRequiredViewAsType(source, R.id.lblSystemAnnounceBody, "field 'lblSystemAnnounceBody'", HtmlTextView.class);
        target.btnDoSomeWork = Utils.findRequiredViewAsType(source, R.id.btnDoSomeWork, "field 'btnDoSomeWork'", ShButton.class);
        target.cnsAfterClick = Utils.findRequiredViewAsType(source, R.id.cnsAfterClick, "field 'cnsAfterClick'", ConstraintLayout.class);
        target.lblAnnAfterClickMsg = Utils.findRequiredViewAsType(source, R.id.lblAnnAfterClickMsg, "field 'lblAnnAfterClickMsg'", HtmlTextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before this.target is nulled, so the fields can still be cleared
        // afterwards.
        AdAnnouncements.ViewHolderSystem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblSystemAnnounceBody = null;
        target.btnDoSomeWork = null;
        target.cnsAfterClick = null;
        target.lblAnnAfterClickMsg = null;

        super.unbind();
    }
}
