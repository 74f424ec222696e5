/*
 * Binds the issue views of a ViewHolderIssue on top of the shared announcement views, which the
 * parent binding handles. unbind clears the issue views first and then hands over to the parent.
 */
package com.caldario.shaludeh.ui.announcements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class AdAnnouncements$ViewHolderIssue_ViewBinding extends AdAnnouncements$BaseAnnouncementHolder_ViewBinding {
    /**
     * Hides the parent's target field with the narrower ViewHolderIssue type. Each level keeps and
     * nulls its own reference to the same holder.
     */
    public AdAnnouncements.ViewHolderIssue target;

    public AdAnnouncements$ViewHolderIssue_ViewBinding(AdAnnouncements.ViewHolderIssue target, View source) {
        // The parent constructor fills the five shared fields first, so the base part of the
        // holder is complete before the issue views are looked up.
        super(target, source);

        this.target = target;

        target.imgIssueAnnImage = Utils.findRequiredViewAsType(source, R.id.imgIssueAnnImage, "field 'imgIssueAnnImage'", ImageView.class);
        target.lblAnnIssueTitle = Utils.findRequiredViewAsType(source, R.id.lblAnnIssueTitle, "field 'lblAnnIssueTitle'", TextView.class);
        target.lblAnnIssueSubTitle = Utils.findRequiredViewAsType(source, R.id.lblAnnIssueSubTitle, "field 'lblAnnIssueSubTitle'", TextView.class);
        target.crdAnnIssue = Utils.findRequiredViewAsType(source, R.id.crdAnnIssue, "field 'crdAnnIssue'", CardView.class);
        target.cnlIssue = Utils.findRequiredView(source, R.id.cnlIssue, "field 'cnlIssue'");
    }

    @Override
    public void unbind() {
        AdAnnouncements.ViewHolderIssue target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIssueAnnImage = null;
        target.lblAnnIssueTitle = null;
        target.lblAnnIssueSubTitle = null;
        target.crdAnnIssue = null;
        target.cnlIssue = null;

        // Runs last so the parent clears the shared fields through its own target reference. A
        // repeated unbind fails at the null check above before it gets here.
        super.unbind();
    }
}
