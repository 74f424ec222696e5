/*
 * Links an AdSkillsListView.ViewHolder's fields to the children of its row view, and clears them
 * again. The constructor looks up every required child by id and casts it to the field's type, so
 * a row layout that lacks any of them fails as soon as it is bound. unbind nulls the same fields
 * and throws if it is run a second time.
 */
package com.caldario.shaludeh.ui.widget.skillsListView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableLayout;

/**
 * Setups up imgVrBarBottom, imgVrBarTop, lblSkillTitle, lblSkillLevel, lblCountSkillEndorses, fabSkill, checkableLayout and frmCircle.
 */
public class AdSkillsListView$ViewHolder_ViewBinding implements Unbinder {

    /**
     * unbind clears this field, and a null value marks the binding as already used up.
     */
    public AdSkillsListView.ViewHolder target;

    public AdSkillsListView$ViewHolder_ViewBinding(AdSkillsListView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the child is missing or has another type, and the message names
        // the field.
        target.imgVrBarBottom = Utils.findRequiredViewAsType(source, R.id.imgVrBarBottom, "field 'imgVrBarBottom'", ImageView.class);
        target.imgVrBarTop = Utils.findRequiredViewAsType(source, R.id.imgVrBarTop, "field 'imgVrBarTop'", ImageView.class);
        target.lblSkillTitle = Utils.findRequiredViewAsType(source, R.id.lblSkillTitle, "field 'lblSkillTitle'", TextView.class);
        target.lblSkillLevel = Utils.findRequiredViewAsType(source, R.id.lblSkillLevel, "field 'lblSkillLevel'", TextView.class);
        target.lblCountSkillEndorses = Utils.findRequiredViewAsType(source, R.id.lblCountSkillEndorses, "field 'lblCountSkillEndorses'", TextView.class);
        target.fabSkill = Utils.findRequiredViewAsType(source, R.id.fabSkill, "field 'fabSkill'", FloatingActionButton.class);
        // This field is filled from the baseListViewHolder id, not from an id named after the
        // field.
        target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.baseListViewHolder, "field 'checkableLayout'", CheckableLayout.class);
        target.frmCircle = Utils.findRequiredViewAsType(source, R.id.frmCircle, "field 'frmCircle'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AdSkillsListView.ViewHolder target = this.target;
        // Guards against a second unbind, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgVrBarBottom = null;
        target.imgVrBarTop = null;
        target.lblSkillTitle = null;
        target.lblSkillLevel = null;
        target.lblCountSkillEndorses = null;
        target.fabSkill = null;
        target.checkableLayout = null;
        target.frmCircle = null;
    }
}
