/*
 * Connects a work-history row holder to its views and later releases them. The constructor looks
 * up five views by id in the row's root view and stores them in the holder's public fields. unbind
 * clears those fields and the stored target, so the holder no longer references the row views.
 */
package com.caldario.shaludeh.ui.widget.workHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;

public class AdWorkHistoryListView$ViewHolder_ViewBinding implements Unbinder {
    public AdWorkHistoryListView.ViewHolder target;

    public AdWorkHistoryListView$ViewHolder_ViewBinding(AdWorkHistoryListView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is both required and typed. A missing id, or a view of another class,
        // throws, and the quoted text names the field in that error.
        target.imgWorkHistoryImage = Utils.findRequiredViewAsType(source, R.id.imgWorkHistoryImage, "field 'imgWorkHistoryImage'", AvatarImageView.class);
        target.lblCompanyName = Utils.findRequiredViewAsType(source, R.id.lblCompanyName, "field 'lblCompanyName'", TextView.class);
        target.lblFromToTime = Utils.findRequiredViewAsType(source, R.id.lblFromToTime, "field 'lblFromToTime'", TextView.class);
        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
        target.lblDescription = Utils.findRequiredViewAsType(source, R.id.lblDescription, "field 'lblDescription'", ExpandableTextView.class);
    }

    @Override
    public void unbind() {
        AdWorkHistoryListView.ViewHolder target = this.target;
        // Once unbind has run, target is null, so a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgWorkHistoryImage = null;
            target.lblCompanyName = null;
            target.lblFromToTime = null;
            target.lblTitle = null;
            target.lblDescription = null;
        }
    }
}
