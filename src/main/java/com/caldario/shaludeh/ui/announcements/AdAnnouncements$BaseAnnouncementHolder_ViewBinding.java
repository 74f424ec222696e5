/*
 * Connects a BaseAnnouncementHolder to the views of an inflated item layout and later disconnects
 * it. The constructor finds each required view in source and stores it in the holder's public
 * fields. unbind nulls those fields and drops the holder reference, and it may run only once.
 */
package com.caldario.shaludeh.ui.announcements;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdAnnouncements$BaseAnnouncementHolder_ViewBinding implements Unbinder {
    public AdAnnouncements.BaseAnnouncementHolder target;

    /**
     * Each lookup throws if source has no view with that id, or if the view is not of the given
     * class. A layout must therefore contain all five views to be bound.
     */
    public AdAnnouncements$BaseAnnouncementHolder_ViewBinding(AdAnnouncements.BaseAnnouncementHolder target, View source) {
        this.target = target;

        target.imgAnnounceThumb = Utils.findRequiredViewAsType(source, R.id.imgAnnounceThumb, "field 'imgAnnounceThumb'", AvatarImageView.class);
        target.lblAnnTitle = Utils.findRequiredViewAsType(source, R.id.lblAnnTitle, "field 'lblAnnTitle'", HtmlTextView.class);
        target.lblAnnSubTitle = Utils.findRequiredViewAsType(source, R.id.lblAnnSubTitle, "field 'lblAnnSubTitle'", ExpandableTextView.class);
        target.lblSendTime = Utils.findRequiredViewAsType(source, R.id.lblSendTime, "field 'lblSendTime'", TextView.class);
        target.root = Utils.findRequiredView(source, 2131296686, "field 'root'");
    }

    @Override
    public void unbind() {
        AdAnnouncements.BaseAnnouncementHolder target = this.target;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAnnounceThumb = null;
        target.lblAnnTitle = null;
        target.lblAnnSubTitle = null;
        target.lblSendTime = null;
        target.root = null;
    }
}
