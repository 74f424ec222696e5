/*
 * Binds a ViewHolderJob's text label, separator view and FlowLayout after the parent binds the
 * shared announcement views. unbind clears these three fields and then delegates to the parent.
 */
package com.caldario.shaludeh.ui.announcements;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

import org.apmem.tools.layouts.FlowLayout;

public class AdAnnouncements$ViewHolderJob_ViewBinding extends AdAnnouncements$BaseAnnouncementHolder_ViewBinding {
    /**
     * Separate from the parent's target field. Both are nulled during unbind, this one first.
     */
    public AdAnnouncements.ViewHolderJob target;

    public AdAnnouncements$ViewHolderJob_ViewBinding(AdAnnouncements.ViewHolderJob target, View source) {
        super(target, source);

        this.target = target;

        // vwVSplitter1 is looked up as a plain View, so any view class with that id is accepted.
        target.lblJobOppDesc = Utils.findRequiredViewAsType(source, R.id.lblJobOppDesc, "field 'lblJobOppDesc'", TextView.class);
        target.vwVSplitter1 = Utils.findRequiredView(source, R.id.vwVSplitter1, "field 'vwVSplitter1'");
        target.flwJobOpps = Utils.findRequiredViewAsType(source, R.id.flwJobOpps, "field 'flwJobOpps'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        AdAnnouncements.ViewHolderJob target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblJobOppDesc = null;
        target.vwVSplitter1 = null;
        target.flwJobOpps = null;

        super.unbind();
    }
}
