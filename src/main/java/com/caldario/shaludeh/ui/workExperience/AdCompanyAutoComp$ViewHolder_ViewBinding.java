/*
 * Fills a company-suggestion row holder with its avatar, title, subtitle and splitter views, found
 * by id in the row root. The fields are cleared again on unbind, so the holder does not keep
 * references to the row views.
 */
package com.caldario.shaludeh.ui.workExperience;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdCompanyAutoComp$ViewHolder_ViewBinding implements Unbinder {
    public AdCompanyAutoComp.ViewHolder target;

    public AdCompanyAutoComp$ViewHolder_ViewBinding(AdCompanyAutoComp.ViewHolder target, View source) {
        this.target = target;

        // Typed lookups throw if a view is missing or has another class. The splitter is fetched
        // as a plain View because no specific type is needed.
        target.imgCharacterAvatar = Utils.findRequiredViewAsType(source, R.id.imgCharacterAvatar, "field 'imgCharacterAvatar'", AvatarImageView.class);
        target.lblCharacterTitle = Utils.findRequiredViewAsType(source, R.id.lblCharacterTitle, "field 'lblCharacterTitle'", TextView.class);
        target.lblCharacterSubtitle = Utils.findRequiredViewAsType(source, R.id.lblCharacterSubtitle, "field 'lblCharacterSubtitle'", TextView.class);
        target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
    }

    @Override
    public void unbind() {
        AdCompanyAutoComp.ViewHolder target = this.target;
        // Unbinding an already cleared binding throws instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgCharacterAvatar = null;
            target.lblCharacterTitle = null;
            target.lblCharacterSubtitle = null;
            target.vwVSplitter2 = null;
        }
    }
}
