/*
 * Wires and clears the four view fields of an AdCharacterView.ViewHolder: the constructor looks
 * each one up by id in the given root view, and unbind sets them back to null so the holder no
 * longer references those views.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdCharacterView$ViewHolder_ViewBinding implements Unbinder {
    public AdCharacterView.ViewHolder target;

    /**
     * Each lookup throws an exception that names the field if the id is absent or, for the typed
     * lookups, if the view has another class; the splitter is taken as a plain View.
     */
    public AdCharacterView$ViewHolder_ViewBinding(AdCharacterView.ViewHolder target, View source) {
        this.target = target;

        target.imgCharacterAvatar = Utils.findRequiredViewAsType(source, R.id.cimgAvatar, "field 'imgCharacterAvatar'", AvatarImageView.class);
        target.lblCharacterTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblCharacterTitle'", TextView.class);
        target.lblCharacterSubtitle = Utils.findRequiredViewAsType(source, R.id.lblSubtitle, "field 'lblCharacterSubtitle'", TextView.class);
        target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
    }

    @Override
    public void unbind() {
        AdCharacterView.ViewHolder target = this.target;
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCharacterAvatar = null;
        target.lblCharacterTitle = null;
        target.lblCharacterSubtitle = null;
        target.vwVSplitter2 = null;
    }
}
