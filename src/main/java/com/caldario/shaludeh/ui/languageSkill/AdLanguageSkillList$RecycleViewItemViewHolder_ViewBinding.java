/*
 * Connects one list row's views to the fields of an AdLanguageSkillList row holder and later
 * releases them. The constructor fills the four fields from the inflated row and unbind clears
 * them, so the row layout must contain all four ids.
 */
package com.caldario.shaludeh.ui.languageSkill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class AdLanguageSkillList$RecycleViewItemViewHolder_ViewBinding implements Unbinder {
    public AdLanguageSkillList.RecycleViewItemViewHolder target;

    public AdLanguageSkillList$RecycleViewItemViewHolder_ViewBinding(AdLanguageSkillList.RecycleViewItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // mismatch fails when the row holder is created rather than later when a row is bound.
        target.txtSkill = Utils.findRequiredViewAsType(source, R.id.txt_skill, "field 'txtSkill'", TextView.class);
        target.txtExperienceLevel = Utils.findRequiredViewAsType(source, R.id.txt_experience_level, "field 'txtExperienceLevel'", TextView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ShButton.class);
        target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ShButton.class);
    }

    @Override
    public void unbind() {
        AdLanguageSkillList.RecycleViewItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any second unbind call throw instead of repeating the work.
        this.target = null;

        target.txtSkill = null;
        target.txtExperienceLevel = null;
        target.btnEdit = null;
        target.btnRemove = null;
    }
}
